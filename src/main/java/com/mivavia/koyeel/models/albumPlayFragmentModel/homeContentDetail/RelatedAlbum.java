/*
 * Describes one album entry that Gson parses from JSON, combining scalar fields (id, name, views)
 * with nested objects for language, genre, sub-genre, thumbnail and artist, whose types carry a
 * __2 suffix. Each getter returns whatever Gson or the matching setter last stored, with no
 * validation or copying.
 */
package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedAlbum {

    /**
     * Id and views are boxed Integer, so an absent or JSON-null value reads back as null rather
     * than 0, and unboxing it in arithmetic throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("views")
    @Expose
    private Integer views;
    /**
     * Gson binds each nested object through its own class's annotated fields; a missing key leaves
     * the reference null.
     */
    @SerializedName("language")
    @Expose
    private Language__2 language;
    @SerializedName("genre")
    @Expose
    private Genre__2 genre;
    @SerializedName("sub_genre")
    @Expose
    private SubGenre__2 subGenre;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail__2 thumbnail;
    @SerializedName("artist")
    @Expose
    private Artist__2 artist;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Language__2 getLanguage() {
        return language;
    }

    public void setLanguage(Language__2 language) {
        this.language = language;
    }

    public Genre__2 getGenre() {
        return genre;
    }

    public void setGenre(Genre__2 genre) {
        this.genre = genre;
    }

    public SubGenre__2 getSubGenre() {
        return subGenre;
    }

    public void setSubGenre(SubGenre__2 subGenre) {
        this.subGenre = subGenre;
    }

    public Thumbnail__2 getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail__2 thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Artist__2 getArtist() {
        return artist;
    }

    public void setArtist(Artist__2 artist) {
        this.artist = artist;
    }

}
