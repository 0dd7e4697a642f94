/*
 * Gson binding for the element type of Home_Response's "Trending" list, with keys such as "Id",
 * "Name", "TracksCount", "Views", the color keys and the image keys held as flat fields. Every
 * value except "Favorite" is kept as a raw string, so count-like and date-like values such as
 * "TracksCount", "Views" and "CreatedOn" must be parsed by the caller. Fields sit in three
 * separate blocks among the accessors; Gson maps by annotation name, so their placement has no
 * effect. Any key absent from the JSON leaves its field null.
 */
package com.mivavia.koyeel.models.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Home_dummy {


    /**
     * Stored as a string, so ids compare with equals rather than numerically; a JSON number is
     * still accepted because Gson reads numbers into String fields as their literal text.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Featuring")
    @Expose
    private String featuring;
    @SerializedName("ArtistId")
    @Expose
    private String artistId;
    @SerializedName("Artist")
    @Expose
    private String artist;
    /**
     * Kept as raw text; this class does no date parsing, so any ordering or formatting needs the
     * caller to parse it first.
     */
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    @SerializedName("AlbumContentId")
    @Expose
    private String albumContentId;
    @SerializedName("LanguageId")
    @Expose
    private String languageId;
    @SerializedName("SliderAlbumId")
    @Expose
    private String sliderAlbumId;
    /**
     * A JSON value 12 arrives as the string "12" and needs Integer.parseInt before arithmetic;
     * parseInt throws NumberFormatException on null and on non-numeric text.
     */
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

    /**
     * Declared after its own accessors and, like TracksCount, kept as text, so the same parsing
     * rule applies.
     */
    @SerializedName("Views")
    @Expose
    private String views;


    /**
     * TitleVisibility below is a string rather than a Boolean, so which values count as visible is
     * decided by whatever reads it, not by this class.
     */
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("TitleVisibility")
    @Expose
    private String titleVisibility;
    @SerializedName("CatInUrdu")
    @Expose
    private String catInUrdu;
    @SerializedName("CatInEng")
    @Expose
    private String catInEng;
    /**
     * The three action values are opaque strings; this class neither validates nor interprets
     * them.
     */
    @SerializedName("CallAction")
    @Expose
    private String callAction;
    @SerializedName("ShareAction")
    @Expose
    private String shareAction;
    @SerializedName("MoreAction")
    @Expose
    private String moreAction;
    /**
     * Color values are stored verbatim as strings; converting them for display, and handling null
     * or malformed text, is left to the caller.
     */
    @SerializedName("BackgroundColor")
    @Expose
    private String backgroundColor;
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
     * Returns a boxed Integer that is null when "Favorite" was absent; unboxing it to int then
     * throws NullPointerException, so check for null first.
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


    /**
     * Third block of fields, declared after every accessor; Java fields are visible throughout the
     * class, so the accessors above can reference them.
     */
    @SerializedName("ArrowColor")
    @Expose
    private String arrowColor;
    @SerializedName("MoreArrowColor")
    @Expose
    private String moreArrowColor;
    @SerializedName("BorderColor")
    @Expose
    private String borderColor;
    /**
     * Slider, thumbnail and cover images each come as a plain key and a separate "Web" key; the
     * two are bound independently, and either may be null.
     */
    @SerializedName("SliderImage")
    @Expose
    private String sliderImage;
    @SerializedName("SliderImageWeb")
    @Expose
    private String sliderImageWeb;
    /**
     * The only non-string field: a JSON 1 or a quoted "1" binds to 1, while a fractional value
     * like 1.5 makes Gson throw JsonSyntaxException.
     */
    @SerializedName("Favorite")
    @Expose
    private Integer favorite;
    @SerializedName("ThumbnailImage")
    @Expose
    private String thumbnailImage;
    @SerializedName("CoverImage")
    @Expose
    private String coverImage;
    @SerializedName("ThumbnailImageWeb")
    @Expose
    private String thumbnailImageWeb;
    @SerializedName("CoverImageWeb")
    @Expose
    private String coverImageWeb;



}
