package com.mivavia.koyeel.player;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * Stands in for the device's audio output, which Robolectric has not: its AudioTrack takes every
 * byte at once and reports it played, so a song "plays" in the moment it loads. This one plays at
 * the track's sample rate on the app's clock (SystemClock): the play head moves only while the
 * track plays, never past what was written, and a write takes only what the track's buffer has
 * room for. robolectric.properties gives it to every test.
 */
@Implements(AudioTrack.class)
public class PlayingAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    private long written;
    private long played;
    private long last;
    private boolean playing;

    private int frameBytes() {
        int encoding = track.getAudioFormat();
        int sample = encoding == AudioFormat.ENCODING_PCM_8BIT ? 1
                : encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED ? 3
                : encoding == AudioFormat.ENCODING_PCM_FLOAT || encoding == AudioFormat.ENCODING_PCM_32BIT ? 4 : 2;
        return Math.max(1, track.getChannelCount()) * sample;
    }

    private synchronized void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) played = Math.min(written, played + (now - last) * track.getSampleRate() / 1000);
        last = now;
    }

    /** The bytes of size that the buffer has room for now, in whole frames. */
    private synchronized int room(int size) {
        advance();
        long free = native_get_buffer_size_frames() - (written - played);
        int bytes = (int) Math.max(0, Math.min(size / frameBytes(), free)) * frameBytes();
        written += bytes / frameBytes();
        return bytes;
    }

    @Override
    @Implementation
    protected int native_write_byte(byte[] audioData, int offsetInBytes, int sizeInBytes, int format, boolean isBlocking) {
        int bytes = room(sizeInBytes);
        return bytes == 0 ? 0 : super.native_write_byte(audioData, offsetInBytes, bytes, format, isBlocking);
    }

    @Override
    @Implementation
    protected int native_write_native_bytes(ByteBuffer audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        int bytes = room(sizeInBytes);
        return bytes == 0 ? 0 : super.native_write_native_bytes(audioData, positionInBytes, bytes, format, blocking);
    }

    @Override
    @Implementation
    protected int native_write_native_bytes(Object audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        int bytes = room(sizeInBytes);
        return bytes == 0 ? 0 : super.native_write_native_bytes(audioData, positionInBytes, bytes, format, blocking);
    }

    @Override
    @Implementation
    protected synchronized int getPlaybackHeadPosition() {
        advance();
        return (int) played;
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        synchronized (this) {
            advance();
            playing = true;
        }
    }

    @Implementation
    protected synchronized void native_pause() {
        advance();
        playing = false;
    }

    @Override
    @Implementation
    protected synchronized void flush() {
        super.flush();
        written = 0;
        played = 0;
    }
}
