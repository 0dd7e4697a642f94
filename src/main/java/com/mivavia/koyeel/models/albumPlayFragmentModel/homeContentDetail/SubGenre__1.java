/*
 * Gson reads only the "name" key of a track's sub-genre, and with no setter the value stays as
 * parsed.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The sub-genre of a Track.
 */
public class SubGenre__1 implements Serializable {

    /**
     * The UID is fixed so that a serialized Track holding this sub-genre can still be read after
     * compatible changes.
     */
    private final static long serialVersionUID = 453284691640261763L;
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
