/*
 * Scales each attached child after every layout pass and every scroll in either direction, calling
 * scaleChildren once super has placed the views. Scaling changes only how a view is drawn, not its
 * laid-out bounds, so spacing and scroll distances stay the same.
 */
package com.mivavia.koyeel.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that shrinks items with their distance from the middle of the list, along
 * its orientation: full size in the middle, 15% smaller from 90% of the half length on.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {

    private final float shrinkAmount = 0.15f;
    private final float shrinkDistance = 0.9f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs after super so the children's positions already include this scroll. The
        // scrolled distance is returned unchanged.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float midpoint = (horizontal ? getWidth() : getHeight()) / 2.f;
        float d1 = shrinkDistance * midpoint;
        float s1 = 1.f - shrinkAmount;
        // The size is zero before measurement, which would make d1 zero and divide by zero below,
        // so scaling is skipped.
        if (d1 <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMidpoint = horizontal
                    ? (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f
                    : (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
            // Distances past d1 are clamped, so no child ever gets smaller than s1 (0.85).
            float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
            // This is a linear fade from 1 to s1. For example, a width of 1000 gives midpoint 500
            // and d1 450; a child centred at 275 has d 225, so its scale is 1 − 0.15·0.5 = 0.925.
            float scale = 1.f + (s1 - 1.f) * d / d1;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
