/*
 * Start screen: it shows the main layout, whose grid the tests find as R.id.christian. It then
 * puts a banner made by AdmobUtils into the ad container before asking AdmobUtils to load it.
 */
package com.dalvavio.keralamatrimonials;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/**
 * The start: the Christian grid above the banner ad.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = AdmobUtils.createAdView(this);
        ((ViewGroup) findViewById(R.id.ad_container)).addView(adView);
        AdmobUtils.loadBannerAd(this, adView);
    }
}
