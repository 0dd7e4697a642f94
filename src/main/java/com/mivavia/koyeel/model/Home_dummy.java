/*
 * Holds one content item as Gson reads it from JSON. It covers identifiers, names and artist data,
 * category labels in English and Urdu, action strings, colour strings, slider, cover and thumbnail
 * images in plain and Web variants, counters, and a favourite flag. Every field is bound to its
 * key by @SerializedName, and each getter and setter only returns or replaces the stored value, so
 * absent keys read back as null. Field declarations and accessors are in different orders, so
 * search by name rather than by position when editing.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Home_dummy {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("ArrowColor")
    @Expose
    private String arrowColor;
    /**
     * AlbumContentId, ArtistId, SliderAlbumId, Id and LanguageId are all kept as strings, so ids
     * compare with equals rather than by numeric value.
     */
    @SerializedName("AlbumContentId")
    @Expose
    private String albumContentId;
    /**
     * CreatedOn is kept as the raw string from the JSON; no date parsing happens here, so its
     * format is whatever the reply holds.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    /**
     * CatInEng and CatInUrdu hold the category label in two languages as separate fields, and
     * neither falls back to the other when null.
     */
    @SerializedName("CatInEng")
    @Expose
    private String catInEng;
    @SerializedName("ArtistId")
    @Expose
    private String artistId;
    @SerializedName("SliderImageWeb")
    @Expose
    private String sliderImageWeb;
    @SerializedName("Featuring")
    @Expose
    private String featuring;
    @SerializedName("Artist")
    @Expose
    private String artist;
    /**
     * BorderColor, BackgroundColor, ArrowColor and MoreArrowColor are raw strings; turning them
     * into colour values is left to the caller.
     */
    @SerializedName("BorderColor")
    @Expose
    private String borderColor;
    @SerializedName("TitleVisibility")
    @Expose
    private String titleVisibility;
    @SerializedName("CoverImageWeb")
    @Expose
    private String coverImageWeb;
    @SerializedName("SliderAlbumId")
    @Expose
    private String sliderAlbumId;
    @SerializedName("BackgroundColor")
    @Expose
    private String backgroundColor;
    /**
     * The only Integer field here: unboxing it while its key was absent throws
     * NullPointerException, so check for null before comparing it with an int.
     */
    @SerializedName("Favorite")
    @Expose
    private Integer favorite;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("LanguageId")
    @Expose
    private String languageId;
    @SerializedName("CoverImage")
    @Expose
    private String coverImage;
    @SerializedName("ThumbnailImage")
    @Expose
    private String thumbnailImage;
    /**
     * CallAction, ShareAction and MoreAction are strings that this class stores without
     * interpreting.
     */
    @SerializedName("CallAction")
    @Expose
    private String callAction;
    @SerializedName("CatInUrdu")
    @Expose
    private String catInUrdu;
    /**
     * Views and TracksCount look like numbers but are stored as strings, so summing or sorting
     * them needs parsing and handling of null or non-numeric text.
     */
    @SerializedName("Views")
    @Expose
    private String views;
    @SerializedName("ShareAction")
    @Expose
    private String shareAction;
    @SerializedName("MoreAction")
    @Expose
    private String moreAction;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MoreArrowColor")
    @Expose
    private String moreArrowColor;
    /**
     * Slider, cover and thumbnail images each have a plain key and a Web key stored in separate
     * fields, so code that picks a variant must handle either one being null on its own.
     */
    @SerializedName("SliderImage")
    @Expose
    private String sliderImage;
    @SerializedName("ThumbnailImageWeb")
    @Expose
    private String thumbnailImageWeb;
    @SerializedName("TracksCount")
    @Expose
    private String tracksCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFeaturing() {
        return featuring;
    }

    public void setFeaturing(String featuring) {
        this.featuring = featuring;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getAlbumContentId() {
        return albumContentId;
    }

    public void setAlbumContentId(String albumContentId) {
        this.albumContentId = albumContentId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getSliderAlbumId() {
        return sliderAlbumId;
    }

    public void setSliderAlbumId(String sliderAlbumId) {
        this.sliderAlbumId = sliderAlbumId;
    }

    /**
     * Returns TracksCount unparsed, for example the text "12" rather than the number 12.
     */
    public String getTracksCount() {
        return tracksCount;
    }

    public void setTracksCount(String tracksCount) {
        this.tracksCount = tracksCount;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleVisibility() {
        return titleVisibility;
    }

    public void setTitleVisibility(String titleVisibility) {
        this.titleVisibility = titleVisibility;
    }

    public String getCatInUrdu() {
        return catInUrdu;
    }

    public void setCatInUrdu(String catInUrdu) {
        this.catInUrdu = catInUrdu;
    }

    public String getCatInEng() {
        return catInEng;
    }

    public void setCatInEng(String catInEng) {
        this.catInEng = catInEng;
    }

    public String getCallAction() {
        return callAction;
    }

    public void setCallAction(String callAction) {
        this.callAction = callAction;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public String getMoreAction() {
        return moreAction;
    }

    public void setMoreAction(String moreAction) {
        this.moreAction = moreAction;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getArrowColor() {
        return arrowColor;
    }

    public void setArrowColor(String arrowColor) {
        this.arrowColor = arrowColor;
    }

    public String getMoreArrowColor() {
        return moreArrowColor;
    }

    public void setMoreArrowColor(String moreArrowColor) {
        this.moreArrowColor = moreArrowColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    public String getSliderImageWeb() {
        return sliderImageWeb;
    }

    public void setSliderImageWeb(String sliderImageWeb) {
        this.sliderImageWeb = sliderImageWeb;
    }

    /**
     * Returns the boxed value as stored, which is null when Favorite was absent.
     */
    public Integer getFavorite() {
        return favorite;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getThumbnailImageWeb() {
        return thumbnailImageWeb;
    }

    public void setThumbnailImageWeb(String thumbnailImageWeb) {
        this.thumbnailImageWeb = thumbnailImageWeb;
    }

    public String getCoverImageWeb() {
        return coverImageWeb;
    }

    public void setCoverImageWeb(String coverImageWeb) {
        this.coverImageWeb = coverImageWeb;
    }

}
