/*
 * Accumulates strings in a list made on the first add. Before that, getMore returns an immutable
 * empty list; after it, getMore returns the live list.
 */
package com.mivavia.koyeel.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProxyValue {
    private List<String> more;

    public List<String> getMore() {
        return more == null ? Collections.<String>emptyList() : more;
    }

    public void add(String n){
        if (more == null) {
            more = new ArrayList<>();
        }
        more.add(n);
    }
}
