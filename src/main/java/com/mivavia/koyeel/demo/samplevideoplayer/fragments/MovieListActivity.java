package com.mivavia.koyeel.demo.samplevideoplayer.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by AudioVideoAdsActivity's movie button. The demo ships no movie catalogue and no
 * VideoPlayer implementation, so the list screen has nothing to show.
 */
public class MovieListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
