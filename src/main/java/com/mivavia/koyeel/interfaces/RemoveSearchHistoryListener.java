package com.mivavia.koyeel.interfaces;

public interface RemoveSearchHistoryListener {
    /**
     * Called after an entry was removed from the saved search history.
     */
    void removeFolder();
}
