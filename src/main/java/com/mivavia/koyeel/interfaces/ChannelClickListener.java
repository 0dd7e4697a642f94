/*
 * Callback that delivers an artist id and a display name for a chosen channel.
 */
package com.mivavia.koyeel.interfaces;

public interface ChannelClickListener {
    void setChannel(String artist_id, String name);
}
