/*
 * Holds one row of the history table as strings, built by UserLogHistorySQL.getUserHistoryLog,
 * with a getter and a setter for each column.
 */
package com.mivavia.koyeel.services.userlogs.database.model;

public class UserLogHistoryModel {
    String id, track_id, track_category,track_name, referrer_url, page_url,track_time;


    /**
     * The argument order is id, track_id, track_category, track_name, page_url, track_time,
     * referrer_url. This differs from both the field order and insertUserHistoryLog's parameters,
     * and because every argument is a String, a swapped pair still compiles.
     */
    public UserLogHistoryModel(String id, String track_id, String track_category, String track_name, String page_url, String track_time, String referrer_url) {
        this.id = id;
        this.track_id = track_id;
        this.track_category = track_category;
        this.track_name = track_name;
        this.page_url = page_url;
        this.track_time = track_time;
        this.referrer_url = referrer_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrack_id() {
        return track_id;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

    public String getTrack_category() {
        return track_category;
    }

    public void setTrack_category(String track_category) {
        this.track_category = track_category;
    }

    public String getTrack_name() {
        return track_name;
    }

    public void setTrack_name(String track_name) {
        this.track_name = track_name;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public String getTrack_time() {
        return track_time;
    }

    public void setTrack_time(String track_time) {
        this.track_time = track_time;
    }

    public String getReferrer_url() {
        return referrer_url;
    }

    public void setReferrer_url(String referrer_url) {
        this.referrer_url = referrer_url;
    }
}
