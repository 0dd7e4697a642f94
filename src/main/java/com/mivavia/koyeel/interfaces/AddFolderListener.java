package com.mivavia.koyeel.interfaces;

public interface AddFolderListener {
    /**
     * Gives the playlist folder name the user confirmed in the create-playlist dialog.
     */
    void addFolder(String name);
}
