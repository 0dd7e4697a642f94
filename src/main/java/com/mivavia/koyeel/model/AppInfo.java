/*
 * Holds app-wide settings as plain Java fields. Most are strings with built-in defaults, so reads
 * work before anything is set. Unlike the other model classes here, it has no Gson annotations, so
 * its field names are not tied to any JSON keys. Callers fill it through setters and read it
 * through getters. Nothing in the class checks or converts values, so number-like and flag-like
 * settings stay as text that each reader must parse.
 */
package com.mivavia.koyeel.model;

import java.util.ArrayList;

public class AppInfo {

    /**
     * Starts null and, unlike the list fields below, holds the selected language IDs as one
     * string. No code here joins or splits it.
     */
    private String selectLanguageIDs;
    /**
     * Version settings are decimal text, not ints. Comparing them as strings gives the wrong order
     * when lengths differ: "9".compareTo("54") is positive although 9 is less than 54. Parse them
     * before comparing.
     */
    private String currentVersion = "54";

    /**
     * These default messages stay in use until a setter replaces them. A setter given null stores
     * null, so readers that display these values can get null.
     */
    private String errorMsgGeneral = "Slow internet connection. Apne downloaded songs sunnay ke lye \"OK\" press karain ya Koyal App dobara istemal karne k liay kuch dair baad koshish karain";

    private String errorMsgInternet = "No Internet connection found.";

    private String errorMsgVersion = "Kindly upgrade your App Version.";

    private String errorMsgVersionHeading= "Koyal App Update.";

    /**
     * The three lists start null and stay null until set, so readers must check before iterating.
     */
    private ArrayList<String> selectedLanguageName;
    /**
     * Flags are stored as the text "true" or "false". Boolean.parseBoolean treats anything other
     * than a case-insensitive "true", including null, as false.
     */
    private String status = "true";
    private String lastVersion = "18";
    private String updateNeeded = "false";
    private String rbtMessage = "";
    private String appRestartTime = "15";
    private ArrayList<String> languageId;
    private ArrayList<String> languageName;

    /**
     * The empty-string defaults here and below mean unset. If read as a number,
     * Integer.parseInt("") throws NumberFormatException, so callers need a fallback.
     */
    private String first_download_song_deleted_error = "";



    private String rbtLayoutShowDays = "";


    private String rbtLayoutHitLimit = "";


    private String rbtError = "";

    private String defaultDownloadImageLink= "https://www.music-host.example/images/150x150_error_image.webp";


    public String getSelectLanguageIDs() {
        return selectLanguageIDs;
    }

    public void setSelectLanguageIDs(String selectLanguageIDs) {
        this.selectLanguageIDs = selectLanguageIDs;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * object. The setters likewise keep a reference to the caller's list.
     */
    public ArrayList<String> getSelectedLanguageName() {
        return selectedLanguageName;
    }

    public void setSelectedLanguageName(ArrayList<String> selectedLanguageName) {
        this.selectedLanguageName = selectedLanguageName;
    }

    public ArrayList<String> getLanguageId() {
        return languageId;
    }

    public void setLanguageId(ArrayList<String> languageId) {
        this.languageId = languageId;
    }

    public ArrayList<String> getLanguageName() {
        return languageName;
    }

    public void setLanguageName(ArrayList<String> languageName) {
        this.languageName = languageName;
    }

    public String getUpdateNeeded() {
        return updateNeeded;
    }

    public void setUpdateNeeded(String updateNeeded) {
        this.updateNeeded = updateNeeded;
    }


    /**
     * The parameter is named errorVersion but sets errorMsgVersion, whose getter sits further
     * down.
     */
    public void setErrorMsgVersion(String errorVersion) {

        this.errorMsgVersion = errorVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String version) {

        this.currentVersion = version;
    }

    public String getErrorMsgGeneral() {
        return errorMsgGeneral;
    }

    public void setErrorMsgGeneral(String errorMsgGeneral) {
        this.errorMsgGeneral = errorMsgGeneral;
    }

    public String getErrorMsgInternet() {
        return errorMsgInternet;
    }

    public void setErrorMsgInternet(String errorMsgInternet) {
        this.errorMsgInternet = errorMsgInternet;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getErrorMsgVersion() {
        return errorMsgVersion;
    }

    public String getErrorMsgVersionHeading() {
        return errorMsgVersionHeading;
    }

    public void setErrorMsgVersionHeading(String errorMsgVersionHeading) {
        this.errorMsgVersionHeading = errorMsgVersionHeading;
    }

    public String getRbtMessage() {
        return rbtMessage;
    }

    public void setRbtMessage(String rbtMessage) {
        this.rbtMessage = rbtMessage;
    }

    public String getAppRestartTime() {
        return appRestartTime;
    }

    public void setAppRestartTime(String appRestartTime) {
        this.appRestartTime = appRestartTime;
    }

    public String getFirst_download_song_deleted_error() {
        return first_download_song_deleted_error;
    }

    public void setFirst_download_song_deleted_error(String first_download_song_deleted_error) {
        this.first_download_song_deleted_error = first_download_song_deleted_error;
    }

    public String getDefaultDownloadImageLink() {
        return defaultDownloadImageLink;
    }

    public void setDefaultDownloadImageLink(String defaultDownloadImageLink) {
        this.defaultDownloadImageLink = defaultDownloadImageLink;
    }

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

    public String getRbtError() {
        return rbtError;
    }

    public void setRbtError(String rbtError) {
        this.rbtError = rbtError;
    }

}
