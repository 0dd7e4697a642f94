/*
 * Gson reads only the "name" key of an artist object, and there is no setter, so the name stays as
 * parsed.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An artist of a Track.
 */
public class Artist__1 implements Serializable {

    /**
     * The UID is fixed so that Java-serialized Track objects holding this artist stay readable.
     */
    private final static long serialVersionUID = -4284180148545044394L;
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
