package com.mivavia.koyeel.interfaces;

public interface TrackMenuItemListener {
    /**
     * Gives the track's list position, a user id or action text (may be null), the track id, and
     * whether the call comes from the play-all button rather than a single row.
     */
    void menuItemClick(int pos, String userId, String trackId, boolean isPlayListClick);
}
