package com.mivavia.koyeel.interfaces;

public interface SearchTrendingListener {
    /**
     * Called when the title bar's search field is tapped.
     */
    void searchOnClick();
}
