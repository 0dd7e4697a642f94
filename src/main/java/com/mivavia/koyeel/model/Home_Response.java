/*
 * Wraps a home-page reply: Gson fills the Ads, Trending and HomePageContent arrays and the Success
 * flag, and any missing key leaves its field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home_Response {
    /**
     * Declared as List<Object>, so Gson builds each advert from its JSON shape alone, typically
     * turning objects into LinkedTreeMap instances and numbers into Double, and callers must cast
     * accordingly.
     */
    @SerializedName("Ads")
    @Expose
    private List<Object> ads = null;
    @SerializedName("Trending")
    @Expose
    private List<Home_dummy> trending = null;
    @SerializedName("HomePageContent")
    @Expose
    private List<HomePageContent> homePageContent = null;
    @SerializedName("Success")
    @Expose
    private Boolean success;

    public List<Object> getAds() {
        return ads;
    }

    public void setAds(List<Object> ads) {
        this.ads = ads;
    }

    public List<HomePageContent> getHomePageContent() {
        return homePageContent;
    }

    public void setHomePageContent(List<HomePageContent> homePageContent) {
        this.homePageContent = homePageContent;
    }

    public List<Home_dummy> getTrending() {
        return trending;
    }

    public void setTrending(List<Home_dummy> trending) {
        this.trending = trending;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
