package com.mivavia.koyeel.interfaces;

public interface FolderDismissListener {
    /**
     * Called once a track has been put into the chosen folder, so the dialog listing the folders
     * closes.
     */
    void doDismiss();
}
