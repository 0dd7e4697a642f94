/*
 * Maps a JSON reply onto four independent String fields keyed Success, number_not_found,
 * insufficient_balance and server_error. Gson sets only the keys present in the reply, so any
 * absent one reads back as null from its getter, and the class itself places no rule on how many
 * of them are set.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadModel {
    @SerializedName("Success")
    @Expose
    private String success;
    /**
     * Field and accessor names keep the snake_case of the JSON keys, so getNumber_not_found and
     * its peers follow the key spelling rather than Java camel case.
     */
    @SerializedName("number_not_found")
    @Expose
    private String number_not_found;
    @SerializedName("insufficient_balance")
    @Expose
    private String insufficient_balance;
    @SerializedName("server_error")
    @Expose
    private String server_error;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getNumber_not_found() {
        return number_not_found;
    }

    public void setNumber_not_found(String number_not_found) {
        this.number_not_found = number_not_found;
    }

    public String getInsufficient_balance() {
        return insufficient_balance;
    }

    public void setInsufficient_balance(String insufficient_balance) {
        this.insufficient_balance = insufficient_balance;
    }

    public String getServer_error() {
        return server_error;
    }

    public void setServer_error(String server_error) {
        this.server_error = server_error;
    }
}
