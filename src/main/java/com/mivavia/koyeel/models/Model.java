/*
 * Holds app-wide state in one lazily created instance reached through getInstance: the player and
 * download services, the album playing fragment, the last home and playlist responses, and several
 * UI flags. A caller stores an object with a setter in one place and reads it back elsewhere, so
 * every reader sees the latest value written. Replacing the playlist bulletin first empties the
 * old bulletin's tracks.
 */
package com.mivavia.koyeel.models;

import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayingFragment;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.PlayListContentResponse;
import com.mivavia.koyeel.models.homeContentModels.HomeContentResponseData;
import com.mivavia.koyeel.services.JWMediaPlayerService;
import com.mivavia.koyeel.services.MultiDownloadService;

import java.util.ArrayList;

public class Model {
/**
 * Created on the first getInstance call and reused afterwards, so every later call returns this
 * same object and its stored state.
 */
private static Model instance;
    /**
     * Service and fragment references stay null until a setter stores them, so a reader must check
     * for null before first use.
     */
    private JWMediaPlayerService jwMediaPlayerService;
    private AlbumPlayingFragment albumPlayingFragment;
    private MultiDownloadService multiDownloadService;
    private boolean isSongPlaying;
    private boolean optionLayout;
    private boolean resetPlayer;
    private boolean changeLanguage=false;
    /**
     * The getter hands back this list itself, not a copy, so a caller that edits it changes what
     * every other reader of the model sees.
     */
    private ArrayList<HomeContentResponseData> response;
    private PlayListContentResponse playList_response;
    /**
     * Starts as an empty string rather than null, so the getter can be compared without a null
     * check unless a caller later stores null.
     */
    private String homeClickPlayAction="";
    private boolean isDownloadButtonClicked=false;

    // play_list bulletin
    private PlayListBulletin playListBulletin;

    public static Model getInstance() {
        if(instance == null) {
            instance = new Model();
        }
        return instance;
    }

    /**
     * Empties the previous bulletin's track list before swapping it in. If the same bulletin is
     * passed again, its own tracks are cleared, because the old and new references are the same
     * object.
     */
    public void setPlayListBulletin(PlayListBulletin playListBulletin) {

        if(this.playListBulletin!=null){
            this.playListBulletin.clearPlayList();
        }
        this.playListBulletin = playListBulletin;

    }

    public boolean isResetPlayer() {
        return resetPlayer;
    }

    public void setResetPlayer(boolean resetPlayer) {
        this.resetPlayer = resetPlayer;
    }

    public AlbumPlayingFragment getAlbumPlayingFragment() {
        return albumPlayingFragment;
    }

    public void setAlbumPlayingFragment(AlbumPlayingFragment albumPlayingFragment) {
        this.albumPlayingFragment = albumPlayingFragment;
    }

    public boolean isOptionLayout() {
        return optionLayout;
    }

    public void setOptionLayout(boolean optionLayout) {
        this.optionLayout = optionLayout;
    }

    public ArrayList<HomeContentResponseData> getHomeResponse() {
        return response;
    }

    public void setHomeResponse(ArrayList<HomeContentResponseData> response) {
        this.response = response;
    }

    public PlayListContentResponse getPlayList_response() {
        return playList_response;
    }

    public void setPlayList_response(PlayListContentResponse playList_response) {
        this.playList_response = playList_response;
    }

    public JWMediaPlayerService getJwMediaPlayerService() {
        return jwMediaPlayerService;
    }

    public void setJwMediaPlayerService(JWMediaPlayerService jwMediaPlayerService) {
        this.jwMediaPlayerService = jwMediaPlayerService;
    }

    public void setSongPlaying(boolean songPlaying) {
        isSongPlaying = songPlaying;
    }

    public boolean ischangeLanguage() {
        return changeLanguage;
    }

    public void setIschangeLanguage(boolean ischangeLanguage) {
        this.changeLanguage = ischangeLanguage;
    }

    public String getHomeClickPlayAction() {
        return homeClickPlayAction;
    }

    public void setHomeClickPlayAction(String homeClickPlayAction) {
        this.homeClickPlayAction = homeClickPlayAction;
    }

    public void setDownloadButtonClicked(boolean downloadButtonClicked) {
        isDownloadButtonClicked = downloadButtonClicked;
    }

    public void setMultiDownloadService(MultiDownloadService multiDownloadService) {
        this.multiDownloadService = multiDownloadService;
    }

    public MultiDownloadService getMultiDownloadService() {
        return multiDownloadService;
    }
}
