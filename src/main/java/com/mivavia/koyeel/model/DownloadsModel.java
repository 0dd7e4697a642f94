package com.mivavia.koyeel.model;

/**
 * A song title and its singer, as listed on the downloads tab.
 */
public class DownloadsModel {
    private String song;
    private String singerName;

    public DownloadsModel(String song, String singerName) {
        this.song = song;
        this.singerName = singerName;
    }

    public String getSong() {
        return song;
    }

    public String getSingerName() {
        return singerName;
    }
}
