package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counters of the content in a PlayListContentResponse, as the server sends them (text).
 */
public class Data {

    @SerializedName("no_of_likes")
    @Expose
    private String noOfLikes;
    @SerializedName("no_of_shares")
    @Expose
    private String noOfShares;

    public String getNoOfLikes() {
        return noOfLikes;
    }

    public String getNoOfShares() {
        return noOfShares;
    }

}
