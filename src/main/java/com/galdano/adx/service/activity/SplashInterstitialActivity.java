/*
 * Shows a full-screen splash whose look comes from AdSettings: the host app's icon, a fixed
 * version label, an upper-cased description and a background color. The timer runnable and the
 * broadcast receiver both get this activity and reach its state through the static accessors. Each
 * resume registers the receiver for the load and load-failure actions and runs the runnable once;
 * each pause drops any posted runs of it from the handler. The back key is ignored throughout.
 */
package com.galdano.adx.service.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adsdk.adx.service.R;

import unnamed.AdSettings;
import unnamed.SplashAdReceiver;
import unnamed.SplashProgressRunnable;

public class SplashInterstitialActivity extends Activity {


    public RelativeLayout mainLayout;
    public TextView versionText,descriptionText;
    public ImageView iconView;
    public ProgressBar progressBar ;
    public BroadcastReceiver adLoadedReceiver = new SplashAdReceiver(this);
    /**
     * Shared by the receiver and the runnable through the static accessors below, so both work on
     * one value.
     */
    public int counter = 0;
    public Handler handler = new Handler();
    public Runnable dismissRunnable = new SplashProgressRunnable(this);

    // Accessors used by the receiver and the runnable
    public static int getCounter(SplashInterstitialActivity activity) {
        return activity.counter;
    }

    /**
     * Post-increment returns the value before the increment: with counter at 0 this returns 0 and
     * leaves counter at 1.
     */
    public static int incrementCounter(SplashInterstitialActivity activity) {
        return activity.counter++;
    }

    public static ProgressBar getProgressBar(SplashInterstitialActivity activity) {
        return activity.progressBar;
    }

    public static Runnable getDismissRunnable(SplashInterstitialActivity activity) {
        return activity.dismissRunnable;
    }

    public static Handler getHandler(SplashInterstitialActivity activity) {
        return activity.handler;
    }

    /**
     * An empty body swallows the back key, so the user cannot leave this screen by going back.
     */
    @Override
    public void onBackPressed() {}


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_ad_interstitial);

        versionText = findViewById(R.id.txt_version);
        descriptionText = findViewById(R.id.txt_desc);
        progressBar = findViewById(R.id.progressBar);
        iconView = findViewById(R.id.icon);

        // Uses the host application's launcher icon resource, not an icon from this library.
        iconView.setBackgroundResource(getApplicationInfo().icon);

        versionText.setText("2.0");

        descriptionText.setText(AdSettings.getInstance(this).getString("splash_main_description").toUpperCase());

        mainLayout = findViewById(R.id.main_layout);

        String strColor = AdSettings.getInstance(this).getString("splash_main_color");
        String defColor = "#FFFFFF"; // White color
        // An empty setting falls back to white; a non-empty value must be in a form
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        if (strColor.isEmpty()) {
            strColor = defColor;
        }
        int color = Color.parseColor(strColor);
        mainLayout.setBackgroundColor(color);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending runs of the runnable so it does not fire while the activity is in the
        // background.
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("InterstitialAdsManager.ACTION_AD_LOADED");
        filter.addAction("InterstitialAdsManager.ACTION_AD_FAILED_TO_LOAD");
        LocalBroadcastManager.getInstance(this).registerReceiver(adLoadedReceiver, filter);
        // Calls run() directly on the main thread instead of posting it, so the first step happens
        // at once on every resume.
        dismissRunnable.run();
    }
}
