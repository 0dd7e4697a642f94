/*
 * Gathers PlayList entries in a list created on the first add. Until then getPlayList returns an
 * immutable empty list. Afterwards it returns the live list, so later adds and clearPlayList show
 * through it.
 */
package com.mivavia.koyeel.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayListBulletin {
    private List<PlayList> playList;

    public List<PlayList> getPlayList() {
        return playList == null ? Collections.<PlayList>emptyList() : playList;
    }

    public void add(PlayList p){
        if (playList == null) {
            playList = new ArrayList<>();
        }

        playList.add(p);
    }

    public void clearPlayList(){
        if (playList != null) {
            playList.clear();
        }
    }
}
