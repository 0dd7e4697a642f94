/*
 * Callback that reports a song position and whether that song was played.
 */
package com.mivavia.koyeel.interfaces;

public interface OnClickSong {
    void selectSong(int position, boolean isPlayed);
}
