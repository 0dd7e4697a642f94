/*
 * Maps a JSON object onto history, liked and artist lists plus three presence flags and a success
 * flag, matched by the Gson field names.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyMusicWrapper {

    /**
     * The flags are boxed Booleans, so a key missing from the JSON leaves them null, and a check
     * such as if (getHasHistory()) then throws NullPointerException on unboxing.
     */
    @SerializedName("HasHistory")
    @Expose
    private Boolean hasHistory;
    @SerializedName("HasLiked")
    @Expose
    private Boolean hasLiked;
    @SerializedName("HasArtist")
    @Expose
    private Boolean hasArtist;
    /**
     * The lists are stored and returned by reference and stay null, not empty, when their key is
     * absent.
     */
    @SerializedName("History")
    @Expose
    private ArrayList<Home_dummy> history;
    /**
     * Liked and Artists both hold ArtistModel entries, while History holds Home_dummy entries.
     */
    @SerializedName("Liked")
    @Expose
    private ArrayList<ArtistModel> liked;
    @SerializedName("Artists")
    @Expose
    private ArrayList<ArtistModel> artists;
    @SerializedName("Success")
    @Expose
    private Boolean success;


    public Boolean getHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(Boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    public Boolean getHasLiked() {
        return hasLiked;
    }

    public void setHasLiked(Boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public Boolean getHasArtist() {
        return hasArtist;
    }

    public void setHasArtist(Boolean hasArtist) {
        this.hasArtist = hasArtist;
    }

    public ArrayList<Home_dummy> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<Home_dummy> history) {
        this.history = history;
    }

    public ArrayList<ArtistModel> getLiked() {
        return liked;
    }

    public void setLiked(ArrayList<ArtistModel> liked) {
        this.liked = liked;
    }

    public ArrayList<ArtistModel> getArtists() {
        return artists;
    }

    public void setArtists(ArrayList<ArtistModel> artists) {
        this.artists = artists;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
