/*
 * Collects per-track share and like records for a user in two lists, each created on its first
 * add. TrackShares and TrackLikes are plain holders whose counts are kept as strings, so nothing
 * here checks or parses them.
 */
package com.mivavia.koyeel.model;

import java.util.ArrayList;
import java.util.List;

public class UpdateLikesShares {
    /**
     * This is an inner class, not a static one, so each instance needs an enclosing
     * UpdateLikesShares and is created as outer.new TrackShares().
     */
    public class TrackShares{
        private String userId;
        private String  trackId;
        private String  totalShare;
        private String  userShare;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTrackId() {
            return trackId;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public String getTotalShare() {
            return totalShare;
        }

        public void setTotalShare(String totalShare) {
            this.totalShare = totalShare;
        }

        public String getUserShare() {
            return userShare;
        }

        public void setUserShare(String userShare) {
            this.userShare = userShare;
        }
    }

    /**
     * Same shape as TrackShares but holds like counts, and it too needs an outer instance to be
     * created.
     */
    public class TrackLikes{
        private String userId;
        private String  trackId;
        private String  totalLike;
        private String  userLike;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTrackId() {
            return trackId;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public String getTotalLike() {
            return totalLike;
        }

        public void setTotalLike(String totalLike) {
            this.totalLike = totalLike;
        }

        public String getUserLike() {
            return userLike;
        }

        public void setUserLike(String userLike) {
            this.userLike = userLike;
        }
    }

    private List<TrackShares> shares;
    private List<TrackLikes> likes;

    /**
     * Duplicates are not detected, so adding the same record twice stores it twice.
     */
    public void addTrackShares(TrackShares trackShares){
      if (shares==null) {
          shares = new ArrayList<>();
      }

      shares.add(trackShares);
    }

    /**
     * Returns the live list itself, or null if addTrackShares was never called, so changes a
     * caller makes to it change this object.
     */
    public List<TrackShares> getTrackShares(){
        return shares;
    }

    public void addTrackLikes(TrackLikes trackLikes){
        if (likes==null) {
            likes = new ArrayList<>();
        }

        likes.add(trackLikes);
    }

    /**
     * Like getTrackShares, this is null until the first addTrackLikes.
     */
    public List<TrackLikes> getTrackLikes(){
        return likes;
    }

}
