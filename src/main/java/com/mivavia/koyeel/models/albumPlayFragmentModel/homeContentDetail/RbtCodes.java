/*
 * Holds four optional text codes that Gson parses from a JSON object, one for each key named like
 * its field; each has a plain getter and setter with no checks or conversion.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RbtCodes {

    /**
     * A key missing from the JSON leaves its field null, so callers must null-check each getter's
     * result before use.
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
