/*
 * Callback that passes a selected alphabet string to its handler.
 */
package com.mivavia.koyeel.interfaces;

public interface OnClickAlphabet {
    void selectAlphabet(String alpha);
}
