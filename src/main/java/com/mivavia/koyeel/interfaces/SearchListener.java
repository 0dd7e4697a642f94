package com.mivavia.koyeel.interfaces;

public interface SearchListener {
    /**
     * Receives the text typed in the title bar's search field.
     */
    void setSearchOnClick(String search);
}
