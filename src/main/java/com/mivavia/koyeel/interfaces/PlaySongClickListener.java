package com.mivavia.koyeel.interfaces;

public interface PlaySongClickListener {
    /**
     * Gives the tapped position, a tag (most callers pass ""), the item's call action and its id.
     */
    void playSongOnClick(int pos, String genre, String callAction, String id);
}
