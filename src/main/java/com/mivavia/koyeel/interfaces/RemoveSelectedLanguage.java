package com.mivavia.koyeel.interfaces;

public interface RemoveSelectedLanguage {
    /**
     * Gives the id of the language the user deselected.
     */
    void selectLanguageId(int id);
}
