/*
 * Groups favourite items into five lists keyed by JSON name, and implements Serializable so it can
 * be written along with the Response that holds it. Album, song and genre all hold Album__1
 * elements, so those three keys are parsed with one shape. Track uses the shared Track model, and
 * artist uses Artist__1.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;

import java.io.Serializable;
import java.util.List;

public class Favourites implements Serializable {
    /**
     * A list stays null when its key is absent, but becomes an empty list for an empty JSON array,
     * so check for null before iterating.
     */
    @SerializedName("album")
    @Expose
    private List<Album__1> album = null;
    @SerializedName("track")
    @Expose
    private List<Track> track = null;
    @SerializedName("artist")
    @Expose
    private List<Artist__1> artist = null;
    @SerializedName("song")
    @Expose
    private List<Album__1> song = null;
    @SerializedName("genre")
    @Expose
    private List<Album__1> genre = null;

    public List<Album__1> getAlbum() {
        return album;
    }

    public void setAlbum(List<Album__1> album) {
        this.album = album;
    }

    public List<Track> getTrack() {
        return track;
    }

    public void setTrack(List<Track> track) {
        this.track = track;
    }

    public List<Artist__1> getArtist() {
        return artist;
    }

    public void setArtist(List<Artist__1> artist) {
        this.artist = artist;
    }

    public List<Album__1> getSong() {
        return song;
    }

    public void setSong(List<Album__1> song) {
        this.song = song;
    }

    public List<Album__1> getGenre() {
        return genre;
    }

    public void setGenre(List<Album__1> genre) {
        this.genre = genre;
    }

    /**
     * Fixed so that serialized copies still match after edits; changing it makes older streams
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 6105655293255225144L;


}
