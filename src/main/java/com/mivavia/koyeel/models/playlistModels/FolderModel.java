/*
 * Plain holder for a folder's tag, numeric id, song count, thumbnail string and user id, built
 * through one of two constructors and carrying no Gson annotations.
 */
package com.mivavia.koyeel.models.playlistModels;

public class FolderModel {
    /**
     * Fields are package-private, so classes in this package can change them without going through
     * the setters.
     */
    String folderTag;
    int folderId;
    int countSongs;
    String thumbnail;
    String userId;

    public FolderModel( String folderTag, int folderId, int countSongs, String thumbnail, String userId) {
        this.folderTag = folderTag;
        this.folderId = folderId;
        this.countSongs = countSongs;
        this.thumbnail = thumbnail;
        this.userId = userId;
    }

    /**
     * Sets only tag and id, so countSongs stays 0 and thumbnail and userId stay null; a 0 count
     * from this form does not mean the folder was checked and found empty.
     */
    public FolderModel(String folderTag, int folderId) {
        this.folderTag = folderTag;
        this.folderId = folderId;
    }

    public String getFolderTag() {
        return folderTag;
    }

    public void setFolderTag(String folderTag) {
        this.folderTag = folderTag;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getCountSongs() {
        return countSongs;
    }

    public void setCountSongs(int countSongs) {
        this.countSongs = countSongs;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
