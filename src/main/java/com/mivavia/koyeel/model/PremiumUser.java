package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Premium (download subscription) state of a number, as returned by the charging host's
 * getnumber.php and kept as JSON in the "MyPremiumUserObject" preference. The keys are lower
 * case like the other charging replies ("response", "counter"). All values are strings:
 * premium "1"/"0", response "success"/"error", counter a decimal count.
 */
public class PremiumUser {

    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    @Expose
    @SerializedName("premium")
    private String premium;
    @Expose
    @SerializedName("counter")
    private String counter;
    @Expose
    @SerializedName("response")
    private String response;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
