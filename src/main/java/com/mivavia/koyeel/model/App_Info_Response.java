/*
 * Maps the app-info JSON reply onto fields through Gson, with one @SerializedName key per field.
 * Languages fill a list of App_Info_Language entries, and home content fills a list of
 * App_Info_HomePageContent. Every scalar value, including versions, limits and the success flag,
 * arrives as a String and is returned unchanged by its getter. The class does no validation, so a
 * key missing from the reply leaves its field null.
 */
package com.mivavia.koyeel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class App_Info_Response {

    @Expose
    @SerializedName("DefaultDownloadImageLink")
    private String defaultDownloadImageLink;

    public String getDefaultDownloadImageLink() {
        return defaultDownloadImageLink;
    }

    public void setDefaultDownloadImageLink(String defaultDownloadImageLink) {
        this.defaultDownloadImageLink = defaultDownloadImageLink;
    }

    /**
     * CurrentVersion, LastVersion and UpdateNeeded arrive as strings. Turning them into numbers or
     * a boolean is left to the reader, and a null here means the key was absent.
     */
    @Expose
    @SerializedName("CurrentVersion")
    private String currentVersion;
    @Expose
    @SerializedName("LastVersion")
    private String lastVersion;
    @Expose
    @SerializedName("UpdateNeeded")
    private String updateNeeded;
    @Expose
    @SerializedName("ErrorGeneral")
    private String errorGeneral;
    @Expose
    @SerializedName("ErrorInternet")
    private String errorInternet;
    @Expose
    @SerializedName("ErrorVersion")
    private String errorVersion;

    @Expose
    @SerializedName("ErrorVersionHeading")
    private String errorVersionHeading;


    public String getAppRestartTime() {
        return appRestartTime;
    }

    public void setAppRestartTime(String appRestartTime) {
        this.appRestartTime = appRestartTime;
    }

    /**
     * Fields and their accessors are interleaved rather than grouped, so a field's key may sit
     * below its getter, as AppRestartTime does here.
     */
    @Expose
    @SerializedName("AppRestartTime")
    private String appRestartTime;

    public String getFirstDownloadSongDeletedError() {
        return firstDownloadSongDeletedError;
    }

    public void setFirstDownloadSongDeletedError(String firstDownloadSongDeletedError) {
        this.firstDownloadSongDeletedError = firstDownloadSongDeletedError;
    }

    @Expose
    @SerializedName("FirstDownloadSongDeletedError")
    private String firstDownloadSongDeletedError;

    @Expose
    @SerializedName("RbtLayoutShowDays")
    private String rbtLayoutShowDays;

    public String getRbtLayoutShowDays() {
        return rbtLayoutShowDays;
    }

    public void setRbtLayoutShowDays(String rbtLayoutShowDays) {
        this.rbtLayoutShowDays = rbtLayoutShowDays;
    }

    public String getRbtLayoutHitLimit() {
        return rbtLayoutHitLimit;
    }

    public void setRbtLayoutHitLimit(String rbtLayoutHitLimit) {
        this.rbtLayoutHitLimit = rbtLayoutHitLimit;
    }

    @Expose
    @SerializedName("RbtLayoutHitLimit")
    private String rbtLayoutHitLimit;



    /**
     * The field names keep the underscores of the JSON keys Download_limit_text and
     * Download_limit, and so do their getters and setters.
     */
    @Expose
    @SerializedName("Download_limit_text")
    private String download_limit_text;

    @Expose
    @SerializedName("Download_limit")
    private String download_limit;

    /**
     * The explicit null is the same as Java's default. The list stays null, not empty, when the
     * reply has no Languages key, so check before iterating.
     */
    @Expose
    @SerializedName("Languages")
    private List<App_Info_Language> languages = null;
    /**
     * Success is kept as raw text and never parsed here, so any value in the reply, including an
     * unexpected one, reaches callers unchanged.
     */
    @Expose
    @SerializedName("Success")
    private String success;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Title")
    private String title;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Expose
    @SerializedName("RbtMessage")
    private String rbtMessage;

    /**
     * Returns the list object Gson built, not a copy, so edits made through it show up in this
     * response.
     */
    public List<App_Info_HomePageContent> getHomePageContent() {
        return homePageContent;
    }


    public String getDownload_limit_text() {
        return download_limit_text;
    }

    public void setDownload_limit_text(String download_limit_text) {
        this.download_limit_text = download_limit_text;
    }

    public String getDownload_limit() {
        return download_limit;
    }

    public void setDownload_limit(String download_limit) {
        this.download_limit = download_limit;
    }

    public void setHomePageContent(List<App_Info_HomePageContent> homePageContent) {
        this.homePageContent = homePageContent;
    }

    @Expose
    @SerializedName("HomePageContent")
    private List<App_Info_HomePageContent> homePageContent = null;


    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getUpdateNeeded() {
        return updateNeeded;
    }

    public void setUpdateNeeded(String updateNeeded) {
        this.updateNeeded = updateNeeded;
    }

    public String getErrorGeneral() {
        return errorGeneral;
    }

    public void setErrorGeneral(String errorGeneral) {
        this.errorGeneral = errorGeneral;
    }

    public String getErrorInternet() {
        return errorInternet;
    }

    public void setErrorInternet(String errorInternet) {
        this.errorInternet = errorInternet;
    }

    public String getErrorVersion() {
        return errorVersion;
    }

    public void setErrorVersion(String errorVersion) {
        this.errorVersion = errorVersion;
    }

    public String getErrorVersionHeading() {
        return errorVersionHeading;
    }

    public void setErrorVersionHeading(String errorVersionHeading) {
        this.errorVersionHeading = errorVersionHeading;
    }

    public String getRbtMessage() {
        return rbtMessage;
    }

    public void setRbtMessage(String rbtMessage) {
        this.rbtMessage = rbtMessage;
    }

    public String getRBTError() {
        return rBTError;
    }

    public void setRBTError(String rBTError) {
        this.rBTError = rBTError;
    }

    @Expose
    @SerializedName("RBTError")
    private String rBTError;
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<App_Info_Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<App_Info_Language> languages) {
        this.languages = languages;
    }

}
