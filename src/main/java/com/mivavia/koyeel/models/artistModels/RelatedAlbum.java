/*
 * Album entry parsed by Gson, made of an id, a section type name, a name and nested language,
 * genre, sub-genre, thumbnail and artist objects. Unlike the homeContentDetail RelatedAlbum it
 * reads "section_type_name" and has no views field. Its nested types come from this package, with
 * a __1 suffix on thumbnail and artist.
 */
package com.mivavia.koyeel.models.artistModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedAlbum {

    /**
     * Boxed Integer, so a missing "id" yields null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("section_type_name")
    @Expose
    private String sectionTypeName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSectionTypeName() {
        return sectionTypeName;
    }

    public void setSectionTypeName(String sectionTypeName) {
        this.sectionTypeName = sectionTypeName;
    }

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("language")
    @Expose
    private Language language;
    @SerializedName("genre")
    @Expose
    private Genre genre;
    @SerializedName("sub_genre")
    @Expose
    private SubGenre subGenre;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail__1 thumbnail;
    @SerializedName("artist")
    @Expose
    private Artist__1 artist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Genre getGenre() {
        return genre;
    }

    public void setGenre(Genre genre) {
        this.genre = genre;
    }

    public SubGenre getSubGenre() {
        return subGenre;
    }

    public void setSubGenre(SubGenre subGenre) {
        this.subGenre = subGenre;
    }

    public Thumbnail__1 getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail__1 thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Artist__1 getArtist() {
        return artist;
    }

    public void setArtist(Artist__1 artist) {
        this.artist = artist;
    }

}
