/*
 * Places children by a single float offset. The first real layout measures position 0 once to fix
 * the item width and the distance between item centres. Each scroll adds dx to the offset, clamps
 * or wraps it, scraps every child and lets layoutItems re-add those within half the width plus one
 * item of the centre, recomputing scale and elevation from each one's distance to the centre.
 * scrollToPosition only records a position, which the next layout turns into an offset, and a new
 * adapter clears the width so its items are measured again.
 */
package com.mivavia.koyeel.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal carousel: the item at the centre is shown at full size and raised; its neighbours
 * shrink and sink with their distance from the centre, so with a negative item space they slide
 * under it. With endless scroll the first item follows the last one again.
 */
public class ElevateScaleLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Scale floor of the neighbours; it also enters the spacing formula, so changing it changes
     * both their size and their distance.
     */
    private static final float MIN_SCALE = 0.8f;
    /**
     * Elevation of the centred item; it falls linearly to zero one interval away.
     */
    private static final float MAX_ELEVATION = 8f;

    /**
     * Space between the edges of two neighbours at their shrunk size; negative values overlap.
     */
    private final int itemSpace;
    /**
     * Read by clampOffset, scrollHorizontallyBy and layoutItems; the setter requests a layout so
     * the offset is wrapped or clamped again under the new rule.
     */
    private boolean enableEndlessScroll = false;

    private int itemWidth;
    /**
     * Distance between the centres of neighbouring items, computed together with itemWidth.
     */
    private float interval;
    /**
     * How far the list is scrolled, in pixels; item i is centred when offset == i * interval.
     */
    private float offset;
    /**
     * A position from scrollToPosition waiting for the next layout; NO_POSITION when none waits.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    public ElevateScaleLayoutManager(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setEnableEndlessScroll(boolean enableEndlessScroll) {
        this.enableEndlessScroll = enableEndlessScroll;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // The old adapter's views go, and clearing the width makes the next layout measure the new
        // items; the offset restarts at the first item.
        removeAllViews();
        itemWidth = 0;
        offset = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty list keeps no views and no offset; itemWidth is kept, so interval is not
        // recomputed when items return.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // The pre-layout pass is skipped; only the real layout places views.
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        if (itemWidth == 0) {
            // Position 0 stands for all items: every item is assumed to share its decorated width.
            View scrap = recycler.getViewForPosition(0);
            measureChildWithMargins(scrap, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(scrap);
            recycler.recycleView(scrap);
            // Half the centred item plus half a neighbour at MIN_SCALE, plus the gap. Example:
            // width 200 and space -20 give 200 * 1.8 / 2 - 20 = 160.
            interval = itemWidth * (1 + MIN_SCALE) / 2 + itemSpace;
            // A gap so negative that interval would be zero or less falls back to the item width,
            // or to 1 when that is 0, so later divisions by interval never divide by zero.
            if (interval <= 0) {
                interval = itemWidth > 0 ? itemWidth : 1;
            }
        }
        // The waiting position becomes the offset that centres it, before clamping.
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = clampOffset(offset);
        layoutItems(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing scrolls before a layout has added children and fixed the interval.
        if (getChildCount() == 0 || dx == 0 || interval == 0) {
            return 0;
        }
        // Without endless scroll, consumed is what clamping allows, and returning less than dx
        // reports the edge to RecyclerView. Example: offset 10 and dx -30 give target 0 and
        // consumed -10.
        float target = clampOffset(offset + dx);
        int consumed = Math.round(target - offset);
        // With endless scroll the whole dx is taken and clampOffset wraps the offset instead.
        if (enableEndlessScroll) {
            consumed = dx;
        }
        offset = clampOffset(offset + consumed);
        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Positions outside the adapter are ignored.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPosition = position;
        requestLayout();
    }

    /**
     * Without endless scroll the offset stays between the first and the last item; with it, the
     * offset is kept within one round of the items.
     */
    private float clampOffset(float value) {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        float max = (count - 1) * interval;
        if (enableEndlessScroll) {
            float round = count * interval;
            // Java's % keeps the sign of value, so a negative remainder is shifted up one round.
            // Example: 5 items at interval 160 make a round of 800; -100 becomes 700 and 900
            // becomes 100.
            value = value % round;
            return value < 0 ? value + round : value;
        }
        return Math.max(0, Math.min(value, max));
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        int count = getItemCount();
        int centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // Slot nearest the centre; with endless scroll it can be negative or past the last item.
        int current = Math.round(offset / interval);
        // Enough slots on each side to cover half the width plus one item, with one spare.
        int reach = (int) Math.ceil((getWidth() / 2f + itemWidth) / interval) + 1;
        int from = current - reach;
        int to = current + reach;
        if (enableEndlessScroll && to - from + 1 > count) {
            // Each adapter position is laid out once even when fewer items than slots exist.
            from = current - (count - 1) / 2;
            to = from + count - 1;
        }

        for (int i = from; i <= to; i++) {
            // floorMod keeps wrapped positions non-negative: slot -1 with 5 items is position 4.
            int position = enableEndlessScroll ? Math.floorMod(i, count) : i;
            if (position < 0 || position >= count) {
                continue;
            }
            float itemOffset = i * interval - offset;
            // Slots in range but fully off screen are skipped, so no view is bound for them.
            if (Math.abs(itemOffset) > getWidth() / 2f + itemWidth) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = Math.round(centreX + itemOffset - width / 2f);
            int top = centreY - height / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            // Fraction is 0 at the centre and 1 from one interval away. Example: itemOffset 80 at
            // interval 160 gives fraction 0.5, scale 0.9 and elevation 4.
            float fraction = Math.min(1f, Math.abs(itemOffset) / interval);
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            view.setScaleX(scale);
            view.setScaleY(scale);
            ViewCompat.setElevation(view, MAX_ELEVATION * (1f - fraction));
        }

        // Views scrapped at the start of the pass and not re-added are recycled; the list is
        // copied because removing a view changes the scrap list.
        List<RecyclerView.ViewHolder> scrapList = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrapList) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
