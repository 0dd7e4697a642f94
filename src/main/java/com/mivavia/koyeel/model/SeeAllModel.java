package com.mivavia.koyeel.model;

/**
 * One tab of the see-all alphabet strip: its index and its label ("All", "0-9", "A".."Z").
 */
public class SeeAllModel {
    private int id;
    private String alphabet;

    public SeeAllModel(int id, String alphabet) {
        this.id = id;
        this.alphabet = alphabet;
    }

    public int getId() {
        return id;
    }

    public String getAlphabet() {
        return alphabet;
    }
}
