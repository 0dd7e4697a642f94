/*
 * Gson binding for a response carrying "Ads", "Trending" and "HomePageContent" lists and a
 * "Success" flag. Each list stays null unless its key is present, so a missing section yields null
 * rather than an empty list.
 */
package com.mivavia.koyeel.models.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home_Response
{
    /**
     * Typed as Object, so Gson fills each ad entry with generic maps, lists, strings or numbers
     * instead of a typed model.
     */
    @SerializedName("Ads")
    @Expose
    private List<Object> ads = null;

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
    @SerializedName("Trending")
    @Expose
    private List<Home_dummy> trending = null;

    public List<Home_dummy> getTrending() {
        return trending;
    }

    public void setTrending(List<Home_dummy> trending) {
        this.trending = trending;
    }



    @SerializedName("HomePageContent")
    @Expose
    private List<HomePageContent> homePageContent = null;

    /**
     * Boxed, so it is null when "Success" is absent, and unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("Success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
