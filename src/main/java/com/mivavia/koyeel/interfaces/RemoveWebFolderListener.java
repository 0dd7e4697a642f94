package com.mivavia.koyeel.interfaces;

public interface RemoveWebFolderListener {
    /**
     * Gives the list position of the playlist folder that was deleted.
     */
    void removeFolder(int position);
}
