package com.mivavia.koyeel.interfaces;

public interface OnClickLanguage {
    /**
     * Gives the list position of the language row that was tapped.
     */
    void selectLanguage(int position);
}
