/*
 * Callback that delivers a search text string to its implementer.
 */
package com.mivavia.koyeel.interfaces;

public interface CallerTuneTextListener {
    void setSearchOnClick(String text);
}
