/*
 * Starts the splash-ad flow in a fixed order. The interstitial unit id from the request is saved
 * first, because AdServiceManager.start reads it back from AdSettings. The load then begins, a
 * periodic job is scheduled for AdJobService, and the splash activity opens last.
 */
package com.galdano.adx.service;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.galdano.adx.service.activity.SplashInterstitialActivity;
import com.galdano.adx.service.services.AdJobService;

import unnamed.AdServiceManager;
import unnamed.AdSettings;

public class AdsExchange {
    public static final int AD_JOB_ID = 1;

    /** Loads the interstitial, schedules the background ad job and opens the splash. */
    public static void loadSplashAd(Activity activity, SplashAdRequest request) {
        AdSettings.getInstance(activity).putString(AdSettings.INTER_ID, request.interId);
        AdServiceManager.getInstance(activity).start();
        JobScheduler scheduler = (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scheduling under the fixed AD_JOB_ID replaces any earlier job with that id, so repeated
        // calls keep one job. Its period is the platform's smallest allowed.
        scheduler.schedule(new JobInfo.Builder(AD_JOB_ID, new ComponentName(activity, AdJobService.class))
                .setPeriodic(JobInfo.getMinPeriodMillis())
                .build());
        activity.startActivity(new Intent(activity, SplashInterstitialActivity.class));
    }
}
