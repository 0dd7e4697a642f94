/*
 * Serializable holder for four optional string codes in this package. Gson fills each field from
 * the JSON key of the same name, and Java serialization can store and restore the whole object.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RbtCodes implements Serializable {

    /**
     * Absent keys leave null values, which serialize and restore as null.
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
    /**
     * Java serialization compares this id on load, so altering it breaks reading any stream
     * written with the old value.
     */
    private static final long serialVersionUID = 5386434276768606694L;


}
