package com.mivavia.koyeel.interfaces;

public interface OnThumbnailListener {
    /**
     * Gives the thumbnail of the chosen track. The flag is true when the call comes from the
     * track menu and false for a row tap.
     */
    void setThumbnailClick(String thumbnail, boolean fromMenu);
}
