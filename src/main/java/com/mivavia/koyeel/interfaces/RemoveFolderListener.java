package com.mivavia.koyeel.interfaces;

public interface RemoveFolderListener {
    /**
     * Called after a playlist folder was removed, so the list is reloaded.
     */
    void removeFolder();
}
