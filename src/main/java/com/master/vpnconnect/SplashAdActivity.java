/*
 * Launcher activity that fills a SplashAdRequest and passes it to AdsExchange.loadSplashAd. It
 * moves to MainActivity and finishes on the second onResume.
 */
package com.master.vpnconnect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galdano.adx.service.AdsExchange;
import com.galdano.adx.service.SplashAdRequest;

public class SplashAdActivity extends Activity {
    /**
     * Counts resumes: the first comes right after onCreate (count 1) and does nothing; coming back
     * to this activity later gives 2, which moves on to MainActivity.
     */
    int launchCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashAdRequest adRequest = new SplashAdRequest();
        adRequest.setAlwayShowAd(true);
        adRequest.setBannerId("YOUR_BANNER_AD_UNIT_ID"); // Banner
        adRequest.setInterId("YOUR_INTERSTITIAL_AD_UNIT_ID"); // Inter
        adRequest.setBannerHidePercent(0);
        adRequest.setResLogo(R.mipmap.ic_launcher);
        adRequest.setResBanner(R.mipmap.banner);
        adRequest.setPermissions(new String[0]);
        AdsExchange.loadSplashAd(this, adRequest);
    }



    @Override
    protected void onResume() {
        super.onResume();
        launchCount ++;
        if (launchCount > 1) {
            Intent intent = new Intent(SplashAdActivity.this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack so going back from MainActivity
            // does not return here.
            finish();
        }
    }
}
