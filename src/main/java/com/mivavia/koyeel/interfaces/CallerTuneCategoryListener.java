/*
 * Click callback that receives a category id string from its caller.
 */
package com.mivavia.koyeel.interfaces;

public interface CallerTuneCategoryListener {
    void onClick(String CatId);
}
