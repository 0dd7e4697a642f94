/*
 * Callback that delivers a boolean ad status together with a PlayList_Tracks track.
 */
package com.mivavia.koyeel.interfaces;

import com.mivavia.koyeel.model.PlayList_Tracks;

public interface OnAdReward {
    void onAdRewarded(boolean ad_status,PlayList_Tracks track);
}
