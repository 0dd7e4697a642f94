package com.mivavia.koyeel.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Utility {

    /**
     * "m:ss", or "h:m:ss" from one hour on: 185000 gives "3:05". The parts are computed in int, so
     * an unknown duration (a huge negative value) gives a fixed nonsense string that callers test
     * for.
     */
    public static String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString;

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

    /**
     * Splits the text at splitBy, capitalises the first letter of each part and joins the parts
     * with joinWith: ("atif-aslam", "-", " ") gives "Atif Aslam".
     */
    public static String capitalize(String text, String splitBy, String joinWith) {
        String[] parts = text.split(java.util.regex.Pattern.quote(splitBy));
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                result.append(joinWith);
            }
            String part = parts[i];
            if (part.length() > 0) {
                result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return result.toString();
    }

    /**
     * Scrolls smoothly until the item at position is the first one shown; an item not laid out yet
     * is scrolled into view.
     */
    public static void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        int childCount = recyclerView.getChildCount();
        if (childCount == 0) {
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(childCount - 1));
        if (position < firstItem || position > lastItem) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            View target = recyclerView.getChildAt(position - firstItem);
            recyclerView.smoothScrollBy(target.getLeft() - recyclerView.getPaddingLeft(), target.getTop() - recyclerView.getPaddingTop());
        }
    }
}
