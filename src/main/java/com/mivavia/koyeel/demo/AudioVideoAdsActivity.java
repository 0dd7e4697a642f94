/*
 * Shows the audio and video ads screen, and MovieClick opens MovieListActivity. MovieClick takes a
 * single View and is public, which is the signature an android:onClick handler needs.
 */
package com.mivavia.koyeel.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.demo.samplevideoplayer.fragments.MovieListActivity;

public class AudioVideoAdsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_video_ads);
    }

    public void MovieClick(View view) {
        startActivity(new Intent(this,
                MovieListActivity.class));
    }
}
