/*
 * Job service whose only real work is starting the AdServiceManager singleton when the service
 * instance is created, not when each job starts.
 */
package com.galdano.adx.service.services;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import unnamed.AdServiceManager;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AdJobService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
        AdServiceManager.getInstance(this).start();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning true tells the scheduler that work continues and the job stays active until
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job after it is stopped.
        return true;
    }


}
