package com.mivavia.koyeel.demo.samplevideoplayer;

/**
 * Several PlayerCallback instances can be registered at once. Each playback event should reach
 * every one added and not yet removed.
 */
public interface VideoPlayer {

    /**
     * A callback to be invoked for various video playback events.
     */
    public interface PlayerCallback {
        public void onPlay();

        public void onPause();

        public void onError();

        /**
         * Meant to pair with resume, which continues a playback that pause stopped.
         */
        public void onResume();

        public void onComplete();
    }

    /**
     * Add an instance of the {@link PlayerCallback}.
     */
    public void addPlayerCallback(PlayerCallback callback);

    /**
     * Set path to video file.
     */
    public void setVideoPath(String path);

    /**
     * Stop video playback.
     */
    public void stopPlayback();

    /**
     * Start video playback.
     */
    public void play();

    /**
     * Pause video playback.
     */
    public void pause();

    /**
     * Resume a video playback that was previously paused.
     */
    public void resume();

    /**
     * Seek the video playback to a time position.
     */
    public void seekTo(int position);

    /**
     * @return The position of video playback.
     */
    public int getCurrentPosition();

    /**
     * @return The length of the video.
     */
    public int getDuration();

    /**
     * @return Current volume setting.
     */
    public int getVolume();

    /**
     * Remove an instance of the {@link PlayerCallback}.
     */
    public void removePlayerCallback(PlayerCallback callback);

    public void disablePlaybackControls();

    /**
     * Takes an icon for the controls once they are shown again. disablePlaybackControls takes
     * none.
     */
    public void enablePlaybackControls(int downIcon);
}
