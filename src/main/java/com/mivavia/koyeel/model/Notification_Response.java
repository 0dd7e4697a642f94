/*
 * Wraps the Info array of a Gson-mapped response as a list of Notification_Model, left null when
 * the key is missing.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification_Response {

    @SerializedName("Info")
    @Expose
    private List<Notification_Model> info = null;

    public List<Notification_Model> getInfo() {
        return info;
    }

    public void setInfo(List<Notification_Model> info) {
        this.info = info;
    }

}
