/*
 * Collects tracks into a list that is created on the first add; until then, reads get an empty
 * list.
 */
package com.mivavia.koyeel.models;

import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayListBulletin {

    private List<Track> playList;

    public List<Track> getPlayList() {
        // The empty list is immutable, so new tracks must go through add, not through the returned
        // list.
        return playList == null ? Collections.<Track>emptyList() : playList;
    }

    public void add(Track p) {
        if (playList == null) {
            playList = new ArrayList<>();
        }
        playList.add(p);
    }
    public void clearPlayList(){
        if (playList != null) {
           // Keeps the list object, so references handed out earlier see it empty.
           playList.clear();

        }
    }

}
