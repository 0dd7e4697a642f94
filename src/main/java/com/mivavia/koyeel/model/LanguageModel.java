/*
 * Wraps the Languages array of a JSON reply as a list of Languages, which stays null if the key is
 * absent.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageModel {
    /**
     * Package-private, so classes in this package can also reach the list directly instead of
     * through the accessors.
     */
    @SerializedName("Languages")
    @Expose
    ArrayList<Languages> languagesArrayList ;

    public ArrayList<Languages> getLanguagesArrayList() {
        return languagesArrayList;
    }

    public void setLanguagesArrayList(ArrayList<Languages> languagesArrayList) {
        this.languagesArrayList = languagesArrayList;
    }
}
