/*
 * Groups several lists of display data: a slider list that Gson reads from the Slider key, six
 * category lists of GenericCategory, a status string, and four inner classes that describe
 * categories, slider entries and adverts. Only listSH and the SliderHeader fields carry Gson
 * annotations; GenericCategory, CategoryName and Advertise are plain holders with getters and
 * setters. The inner classes are non-static, so any instance created in code needs an enclosing
 * Home, as in home.new SliderHeader().
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home  {

    /**
     * The JSON key Slider fills this list with SliderHeader entries; the Java field keeps the
     * shorter name listSH.
     */
    @SerializedName("Slider")
    @Expose
    private List<SliderHeader> listSH;
    /**
     * These six lists share one element type, GenericCategory. They have no getters or setters in
     * this class, so only code inside Home and its inner classes can reach them.
     */
    private List<GenericCategory> listPopular;
    private List<GenericCategory> listNew;
    private List<GenericCategory> listCollections;
    private List<GenericCategory> listRamadan;
    private List<GenericCategory> listAlbums;
    private List<GenericCategory> listArtists;

    /**
     * A plain string with no Gson annotation and no validation; setStatus stores whatever it is
     * given, null included.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Wraps a single name string; as an inner class, it is created through an existing Home
     * instance.
     */
    public class CategoryName {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds the display settings for one category: action strings, arrow, border and background
     * colour strings, English and Urdu names, a thumbnail, an id, and artist and album names. None
     * of its fields are annotated, and each getter returns exactly what its setter last stored, or
     * null if the setter was never called.
     */
    public class GenericCategory{

        private String moreAction;
        private String categoryMoreArrow;
        private String shareAction;
        private String callAction;
        private String categoryArrowColor;
        private String categoryUrduName;
        private String categoryEnglishName;
        private String categoryBorderColor;
        private String categoryBGColor;
        private String categoryThumbnail;
        private String categoryId;
        private String categoryArtisName;

        public String getMoreAction() {
            return moreAction;
        }

        public void setMoreAction(String moreAction) {
            this.moreAction = moreAction;
        }

        public String getCategoryMoreArrow() {
            return categoryMoreArrow;
        }

        public void setCategoryMoreArrow(String categoryMoreArrow) {
            this.categoryMoreArrow = categoryMoreArrow;
        }

        public String getShareAction() {
            return shareAction;
        }

        public void setShareAction(String shareAction) {
            this.shareAction = shareAction;
        }

        public String getCallAction() {
            return callAction;
        }

        public void setCallAction(String callAction) {
            this.callAction = callAction;
        }

        public String getCategoryEnglishName() {
            return categoryEnglishName;
        }

        public void setCategoryEnglishName(String categoryEnglishName) {
            this.categoryEnglishName = categoryEnglishName;
        }

        public String getCategoryBorderColor() {
            return categoryBorderColor;
        }

        public void setCategoryBorderColor(String categoryBorderColor) {
            this.categoryBorderColor = categoryBorderColor;
        }

        public String getCategoryBGColor() {
            return categoryBGColor;
        }

        public void setCategoryBGColor(String categoryBGColor) {
            this.categoryBGColor = categoryBGColor;
        }

        public String getCategoryArrowColor() {
            return categoryArrowColor;
        }

        public void setCategoryArrowColor(String categoryArrowColor) {
            this.categoryArrowColor = categoryArrowColor;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryArtisName() {
            return categoryArtisName;
        }

        public void setCategoryArtisName(String categoryArtisName) {
            this.categoryArtisName = categoryArtisName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * Reads categoryAlbumName, which is declared further down; Java lets methods refer to a
         * field declared later in the class body.
         */
        public String getCategoryAlbumName() {
            return categoryAlbumName;
        }

        public void setCategoryAlbumName(String categoryAlbumName) {
            this.categoryAlbumName = categoryAlbumName;
        }

        /**
         * Declared after its accessors but still an ordinary instance field, null until
         * setCategoryAlbumName is called.
         */
        private String categoryAlbumName;

        public String getCategoryUrduName() {
            return categoryUrduName;
        }

        public void setCategoryUrduName(String categoryUrduName) {
            this.categoryUrduName = categoryUrduName;
        }

        public String getCategoryThumbnail() {
            return categoryThumbnail;
        }

        public void setCategoryThumbnail(String categoryThumbnail) {
            this.categoryThumbnail = categoryThumbnail;
        }
    }

    public class SliderHeader {

        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * The Artist key lands in atristName, spelled as it stands; getAtristName and
         * setAtristName use the same spelling.
         */
        @SerializedName("Artist")
        @Expose
        private String atristName;
        /**
         * A single string despite the plural name sliderImages, filled from the SliderImage key.
         */
        @SerializedName("SliderImage")
        @Expose
        private String sliderImages;
        /**
         * CPId and CCId are matched case-sensitively, so a reply that spells them differently
         * leaves cpID and ccID null.
         */
        @SerializedName("CPId")
        @Expose
        private String cpID;
        @SerializedName("CCId")
        @Expose
        private String ccID;
        @SerializedName("TitleVisibility")
        @Expose
        private String titleVisibility;

        public String getAtristName() {
            return atristName;
        }

        public void setAtristName(String atristName) {
            this.atristName = atristName;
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

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getCcID() {
            return ccID;
        }

        public String getCpID() {
            return cpID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCcID(String ccID) {
            this.ccID = ccID;
        }

        public void setCpID(String cpID) {
            this.cpID = cpID;
        }

        public String getSliderImages() {
            return sliderImages;
        }

        public void setSliderImages(String sliderImages) {
            this.sliderImages = sliderImages;
        }

    }

    /**
     * Describes one advert with an id, image, name, redirect URL, position and category, all plain
     * strings without Gson annotations; position is held as a string, not as a numeric index.
     */
    public class Advertise{
        private String id;
        private String image;
        private String name;
        private String redirectURL;
        private String position;
        private String category;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRedirectURL() {
            return redirectURL;
        }

        public void setRedirectURL(String redirectURL) {
            this.redirectURL = redirectURL;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }



}
