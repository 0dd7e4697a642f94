/*
 * Stores one downloaded track as a row of the Room table download_track and turns that row into
 * JSON for the rest of the program. Plain fields become columns under their own names unless
 * @ColumnInfo renames them, and the @Embedded thumbnail and album spread their own fields into the
 * same row. Because @JsonAdapter names TrackKeys, Gson writes a row only through
 * TrackKeys.serialize. TrackKeys has no deserializer, so reading JSON into this class falls back
 * to Gson's reflective adapter, where the @SerializedName keys apply.
 */
package com.mivavia.koyeel.database;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Album;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Thumbnail__1;

import java.lang.reflect.Type;

/**
 * A downloaded track; url holds the local file path once the download is done.
 * The Gson names are the program's track keys (model.PlayList_Tracks), so a row converts to
 * a playable track by its JSON form (TrackKeys, which also writes the embedded album and
 * thumbnail under those keys).
 */
@JsonAdapter(TrackDownloadDB.TrackKeys.class)
@Entity(tableName = "download_track")
public class TrackDownloadDB {

    /**
     * Boxed Integer so a new row can carry null, which with autoGenerate lets Room assign the next
     * key on insert; a value that is already set is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("TrackId")
    private Integer id;

    /**
     * Free text whose format the caller decides; neither this class nor Room checks it, and any
     * ordering on this column compares strings, not times.
     */
    @ColumnInfo(name = "creation_date")
    private String dateTime;

    @SerializedName("Name")
    private String name;

    private String userId;

    @SerializedName("Artist")
    private String artistName;

    private String mood;

    private String type;

    @ColumnInfo(name = "song_writer")
    private String songWriter;

    @SerializedName("OrgTrackUrl")
    private String url;

    private String duration;

    @ColumnInfo(name = "song_lyrics")
    private String songLyrics;

    /**
     * Integer rather than int here and in the counts below, so an absent value reads back as null
     * instead of 0.
     */
    private Integer ranking;

    @ColumnInfo(name = "share_action")
    private String shareAction;

    private Integer listens;

    @ColumnInfo(name = "no_of_likes")
    private Integer noOfLikes;

    @ColumnInfo(name = "no_of_shares")
    private Integer noOfShares;

    /**
     * The only field with both a column rename and a JSON key; TrackKeys writes it as CallAction.
     */
    @ColumnInfo(name = "call_action")
    @SerializedName("CallAction")
    private String callAction;

    /**
     * Room reads an embedded object back as null when every one of its columns is null, which is
     * why the getters and TrackKeys test thumbnail and album for null.
     */
    @Embedded
    private Thumbnail__1 thumbnail;

    @Embedded
    private Album album;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSongWriter() {
        return songWriter;
    }

    public void setSongWriter(String songWriter) {
        this.songWriter = songWriter;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSongLyrics() {
        return songLyrics;
    }

    public void setSongLyrics(String songLyrics) {
        this.songLyrics = songLyrics;
    }

    public Integer getRanking() {
        return ranking;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public String getShareAction() {
        return shareAction;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public Integer getListens() {
        return listens;
    }

    public void setListens(Integer listens) {
        this.listens = listens;
    }

    public Integer getNoOfLikes() {
        return noOfLikes;
    }

    public void setNoOfLikes(Integer noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public Integer getNoOfShares() {
        return noOfShares;
    }

    public void setNoOfShares(Integer noOfShares) {
        this.noOfShares = noOfShares;
    }

    public String getCallAction() {
        return callAction;
    }

    public void setCallAction(String callAction) {
        this.callAction = callAction;
    }

    public Thumbnail__1 getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail__1 thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    /**
     * The program reads these names; they are views of the stored columns.
     */
    public String getTrackId() {
        // While id is still null, before Room assigns it, String.valueOf gives the text "null"
        // rather than a null reference.
        return String.valueOf(id);
    }

    public String getArtist() {
        return artistName;
    }

    public String getAlbumThumbImage() {
        return thumbnail == null ? null : thumbnail.getMain();
    }

    /**
     * A row's JSON form under the program's track keys, with its album and thumbnail as the flat
     * AlbumId, Album, AlbumThumbImage and ThumbnailImage that model.PlayList_Tracks reads.
     */
    public static class TrackKeys implements JsonSerializer<TrackDownloadDB> {
        @Override
        public JsonElement serialize(TrackDownloadDB row, Type type, JsonSerializationContext context) {
            // Built by hand: addProperty with a null value stores JsonNull, which Gson leaves out
            // of the output unless serializeNulls is on.
            JsonObject o = new JsonObject();
            o.addProperty("TrackId", row.getTrackId());
            o.addProperty("Name", row.name);
            o.addProperty("Artist", row.artistName);
            o.addProperty("OrgTrackUrl", row.url);
            o.addProperty("CallAction", row.callAction);
            // Album keys are written only when an album is present; an album whose id is 12 gives
            // "AlbumId":"12", always as a string.
            if (row.album != null) {
                o.addProperty("AlbumId", String.valueOf(row.album.getId()));
                o.addProperty("Album", row.album.getName());
            }
            // The thumbnail's main image goes under AlbumThumbImage and its listing image under
            // ThumbnailImage; a row without a thumbnail has neither key.
            if (row.thumbnail != null) {
                o.addProperty("AlbumThumbImage", row.thumbnail.getMain());
                o.addProperty("ThumbnailImage", row.thumbnail.getListing());
            }
            // Only the keys above are emitted, so duration, lyrics, mood, type, the counts and the
            // date stay out of the JSON form.
            return o;
        }
    }
}
