/*
 * Carries the same four string keys and accessors as the RbtCodes under homeContentDetail,
 * declared again in this package. Unqualified references to RbtCodes inside this package resolve
 * to this type.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RbtCodes {

    /**
     * A field stays null when its key is absent from the JSON, and no setter rejects null or empty
     * values.
     */
    @SerializedName("zong")
    @Expose
    private String zong;
    @SerializedName("ufone")
    @Expose
    private String ufone;
    @SerializedName("mobilink")
    @Expose
    private String mobilink;
    @SerializedName("telenor")
    @Expose
    private String telenor;

    public String getZong() {
        return zong;
    }

    public void setZong(String zong) {
        this.zong = zong;
    }

    public String getUfone() {
        return ufone;
    }

    public void setUfone(String ufone) {
        this.ufone = ufone;
    }

    public String getMobilink() {
        return mobilink;
    }

    public void setMobilink(String mobilink) {
        this.mobilink = mobilink;
    }

    public String getTelenor() {
        return telenor;
    }

    public void setTelenor(String telenor) {
        this.telenor = telenor;
    }

}
