/*
 * Keeps one flag across scroll-state callbacks. A drag clears it, and the next idle state with the
 * flag cleared measures every attached child, picks the one whose centre is nearest the padded
 * centre of the list, smooth-scrolls by that distance and sets the flag again. The settling
 * smoothScrollBy never enters the dragging state, so the idle event that ends it finds the flag
 * set and does nothing.
 */
package com.mivavia.koyeel.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a scroll the user started comes to rest, moves the item nearest the centre of the list to
 * the centre. The settling scroll it starts does not trigger it again.
 */
public class CenterScrolListener extends RecyclerView.OnScrollListener {

    /**
     * Starts true, so a scroll that never began with a user drag is not snapped.
     */
    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager there is nothing to measure; setting the flag drops any snap that
        // was waiting.
        if (layoutManager == null) {
            autoSet = true;
            return;
        }
        if (!autoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            boolean horizontal = layoutManager.canScrollHorizontally();
            View closest = null;
            int closestDistance = 0;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                int distance = distanceFromCentre(recyclerView, layoutManager, child, horizontal);
                // Ties keep the earlier child. Example: distances 40 and -30 choose the second, so
                // smoothScrollBy gets -30.
                if (closest == null || Math.abs(distance) < Math.abs(closestDistance)) {
                    closest = child;
                    closestDistance = distance;
                }
            }
            if (closest != null) {
                // Only the scroll axis moves; the delta on the other axis is zero.
                recyclerView.smoothScrollBy(horizontal ? closestDistance : 0, horizontal ? 0 : closestDistance);
            }
            autoSet = true;
        }
        // A new drag, including one that interrupts a settling scroll, arms the snap for the next
        // idle state.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            autoSet = false;
        }
    }

    /**
     * Pixels from the list's centre to the child's centre along the scroll direction.
     */
    private int distanceFromCentre(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, View child, boolean horizontal) {
        if (horizontal) {
            // Example: width 1000 with left padding 20 and right padding 40 gives a centre of 20 +
            // 940 / 2 = 490; a child spanning 500 to 600 returns 60.
            int listCentre = recyclerView.getPaddingLeft() + (recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) / 2;
            return (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2 - listCentre;
        }
        int listCentre = recyclerView.getPaddingTop() + (recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom()) / 2;
        return (layoutManager.getDecoratedTop(child) + layoutManager.getDecoratedBottom(child)) / 2 - listCentre;
    }
}
