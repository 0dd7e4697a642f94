/*
 * Shows the audio player ads layout, then starts Mobile Ads SDK initialization from onCreate. The
 * completion listener is empty, so this screen neither waits for initialization nor reacts when it
 * finishes.
 */
package com.mivavia.koyeel.demo.sampleaudioplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mivavia.koyeel.R;

public class AudioPlayerAdsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player_ads);

        // Initialization is started only after setContentView has set up the layout.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

}
