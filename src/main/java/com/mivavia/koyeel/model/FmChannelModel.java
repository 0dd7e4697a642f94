package com.mivavia.koyeel.model;

/**
 * A radio channel: its name and its image URL.
 */
public class FmChannelModel {
    private String channel;
    private String img;

    public FmChannelModel(String channel, String img) {
        this.channel = channel;
        this.img = img;
    }

    public String getChannel() {
        return channel;
    }

    public String getImg() {
        return img;
    }
}
