/*
 * Callback with no arguments, so it hands no data to the listener on a search click.
 */
package com.mivavia.koyeel.interfaces;

public interface CallerTuneSearchListener {
    void searchOnClick();
}
