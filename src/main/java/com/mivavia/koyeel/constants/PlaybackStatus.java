/*
 * Two playback states, playing and paused; no stopped value exists.
 */
package com.mivavia.koyeel.constants;

public enum PlaybackStatus {
    PLAYING,
    PAUSED
}
