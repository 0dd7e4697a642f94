/*
 * Collects Recommended entries in a list created on the first add. Before that, getRecommendedList
 * returns an immutable empty list, so adding to what it returned throws
 * UnsupportedOperationException. After the first add it returns the live list itself.
 */
package com.mivavia.koyeel.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendedBulletin {
    private List<Recommended> recommended;

    public List<Recommended> getRecommendedList() {
        return recommended == null ? Collections.<Recommended>emptyList() : recommended;
    }

    public void add(Recommended p){
        if (recommended == null) {
            recommended = new ArrayList<>();
        }

        recommended.add(p);
    }

    /**
     * Clears the recommended list in place, so lists returned earlier become empty too.
     */
    public void clearRecommended(){
        if (recommended != null) {
            recommended.clear();
        }
    }
}
