package com.mivavia.koyeel.interfaces;

public interface RelatedAlbumHeaderListener {
    /**
     * Gives the id of the related album that was chosen.
     */
    void setRelatedHeaderList(String albumId);
}
