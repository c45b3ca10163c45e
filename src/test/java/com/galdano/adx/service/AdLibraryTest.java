/*
 * Robolectric tests of the splash-ad library as the VPN app uses it: the timed splash, the ad job
 * whose interstitial ends the splash early, and the exit dialog's native ad and colours. Time is
 * simulated by idling the main looper, so each postDelayed callback runs as soon as the test idles
 * past its delay.
 */
package com.galdano.adx.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adsdk.adx.service.R;
import com.galdano.adx.service.activity.SplashInterstitialActivity;
import com.galdano.adx.service.dialog.BackpressDialog;
import com.galdano.adx.service.services.AdJobService;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.master.vpnconnect.MainActivity;
import com.master.vpnconnect.SplashAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {
    private ActivityController<SplashAdActivity> launcher;

    private SplashInterstitialActivity openSplash() {
        // setup runs create, start and resume, so the launcher has already asked for the splash.
        // Pausing it mirrors the launcher being covered, and the later resume undoes that.
        launcher = Robolectric.buildActivity(SplashAdActivity.class).setup();
        Intent splash = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.pause();
        return Robolectric.buildActivity(SplashInterstitialActivity.class, splash).setup().get();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchShowsSplashUntilTheBarIsFullThenMainActivity() {
        // The splash shows this stored description upper-cased, as the txt_desc assertion checks.
        AdSettings.getInstance(Robolectric.buildActivity(Activity.class).get()).putString("splash_main_description", "fast vpn");
        SplashInterstitialActivity splash = openSplash();
        assertEquals("2.0", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());
        assertEquals("FAST VPN", ((TextView) splash.findViewById(R.id.txt_desc)).getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) splash.findViewById(R.id.main_layout).getBackground()).getColor());
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        // One simulated second runs enough steps to move the bar past 1 without reaching its
        // maximum.
        idle(1000);
        assertTrue(bar.getProgress() > 1 && !splash.isFinishing());
        // Ten more seconds let SplashProgressRunnable fill the bar, after which the splash is
        // finishing.
        idle(10000);
        assertEquals(bar.getMax(), bar.getProgress());
        assertTrue(splash.isFinishing());

        // Resuming the launcher once the splash is gone makes it start MainActivity and finish
        // itself.
        launcher.resume();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
    }

    @Test
    public void scheduledAdJobLoadsTheInterstitialWhoseBroadcastClosesTheSplash() {
        SplashInterstitialActivity splash = openSplash();
        JobScheduler scheduler = (JobScheduler) splash.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(AdJobService.class.getName(), scheduler.getPendingJob(AdsExchange.AD_JOB_ID).getService().getClassName());
        // Creating AdJobService runs what the scheduled job would run. Idling 0 ms then delivers
        // the loaded broadcast, so the splash ends before the bar passes 5.
        Robolectric.buildService(AdJobService.class).create();
        idle(0);
        assertTrue(splash.isFinishing());
        assertTrue(((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress() < 5);
    }

    @Test
    public void exitDialogShowsNativeAdAndButtonColours() {
        BackpressDialog dialog = new BackpressDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setNativeAds("native-id");
        dialog.setButtonColor(Color.RED, Color.BLUE);
        // The empty string leaves the exit colour set by the int call, so Exit stays Color.RED.
        // Cancel takes "#00FF00", which parses to Color.GREEN.
        dialog.setButtonColor("", "#00FF00");
        dialog.show();
        idle(0);
        assertTrue(dialog.adContainer.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, dialog.adLoadingText.getVisibility());
        assertEquals(Color.RED, ((ColorDrawable) dialog.exitButton.getBackground()).getColor());
        assertEquals(Color.GREEN, ((ColorDrawable) dialog.cancelButton.getBackground()).getColor());
    }
}
