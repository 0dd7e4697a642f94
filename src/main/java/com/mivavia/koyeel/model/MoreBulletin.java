/*
 * Collects More items in a list created on the first add; until then getMore returns
 * Collections.emptyList, which is immutable, so adding through it throws.
 */
package com.mivavia.koyeel.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoreBulletin {
    private List<More> more;

    public List<More> getMore() {
        return this.more == null ? Collections.<More>emptyList() : this.more;
    }

    public void add(More more) {
        if (this.more == null)
            this.more = new ArrayList<>();
        this.more.add(more);
    }

}
