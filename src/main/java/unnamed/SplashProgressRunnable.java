/*
 * Moves the splash progress bar one step every STEP_MS milliseconds by reposting itself on the
 * splash activity's handler. The step count is kept in the activity.
 */
package unnamed;

import android.widget.ProgressBar;

import com.galdano.adx.service.activity.SplashInterstitialActivity;

/** One step of the splash's progress bar; the splash closes when the bar is full. */
public class SplashProgressRunnable implements Runnable {
    static final long STEP_MS = 50;
    private final SplashInterstitialActivity activity;

    public SplashProgressRunnable(SplashInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressBar progressBar = SplashInterstitialActivity.getProgressBar(activity);
        progressBar.setProgress(SplashInterstitialActivity.incrementCounter(activity) + 1);
        // The loop stops by finishing the splash once the count reaches the bar's maximum; until
        // then, each run schedules the next one.
        if (SplashInterstitialActivity.getCounter(activity) >= progressBar.getMax()) {
            activity.finish();
        } else {
            SplashInterstitialActivity.getHandler(activity).postDelayed(this, STEP_MS);
        }
    }
}
