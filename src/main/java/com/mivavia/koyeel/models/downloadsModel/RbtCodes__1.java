/*
 * A second Serializable holder in this package with the same four keys and accessors as RbtCodes.
 * The two are distinct types, so neither can be assigned to a field declared as the other, even
 * though their JSON shapes match.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RbtCodes__1 implements Serializable {


    /**
     * Fields are null until Gson finds the matching key or a setter runs.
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
     * This id is independent of RbtCodes' own, so each class's stored streams are checked against
     * its own value.
     */
    private static final long serialVersionUID = -5970834856302422857L;


}
