package com.mivavia.koyeel.model;

/**
 * An operator choice in the number and caller-tune spinners: its name, its logo (a drawable
 * resource id, 0 for none) and its code (the track's RBT code for that operator, or a number
 * prefix).
 */
public class TelenorModel {
    private String name;
    private int logo;
    private String rbtCode;

    public TelenorModel(String name, int logo, String rbtCode) {
        this.name = name;
        this.logo = logo;
        this.rbtCode = rbtCode;
    }

    public String getName() {
        return name;
    }

    public int getLogo() {
        return logo;
    }

    public String getRbtCode() {
        return rbtCode;
    }
}
