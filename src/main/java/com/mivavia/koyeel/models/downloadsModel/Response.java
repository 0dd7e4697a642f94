/*
 * Wraps four collections that Gson parses from one JSON object: queued tracks, downloaded tracks,
 * playlists and a nested Favourites object. Because it is Serializable, the whole tree can be
 * written with Java serialization. Writing succeeds only if Track, Playlist and everything inside
 * Favourites also implement Serializable at run time; otherwise it throws
 * NotSerializableException.
 */
package com.mivavia.koyeel.models.downloadsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {
    /**
     * Queues and downloads share the Track type from homeContentDetail, so the same element code
     * reads either list.
     */
    @SerializedName("queues")
    @Expose
    private List<Track> queues = null;
    @SerializedName("favourites")
    @Expose
    private Favourites favourites;
    @SerializedName("downloads")
    @Expose
    private List<Track> downloads = null;
    @SerializedName("playlists")
    @Expose
    private List<Playlist> playlists = null;

    public List<Track> getQueues() {
        return queues;
    }

    public void setQueues(List<Track> queues) {
        this.queues = queues;
    }

    public Favourites getFavourites() {
        return favourites;
    }

    public void setFavourites(Favourites favourites) {
        this.favourites = favourites;
    }

    public List<Track> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<Track> downloads) {
        this.downloads = downloads;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    /**
     * Keep this constant unchanged unless older serialized Response streams should stop loading.
     */
    private static final long serialVersionUID = -8212532284939072255L;


}
