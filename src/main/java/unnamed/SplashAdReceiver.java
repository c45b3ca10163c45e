/*
 * Receives AdServiceManager's local broadcasts while the splash is open.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdano.adx.service.activity.SplashInterstitialActivity;

/** Ends the splash when the interstitial has loaded (showing it) or failed to load. */
public class SplashAdReceiver extends BroadcastReceiver {
    private final SplashInterstitialActivity activity;

    public SplashAdReceiver(SplashInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The scheduled dismiss runnable is removed first, so the timed close cannot run again
        // after this receiver has ended the splash.
        SplashInterstitialActivity.getHandler(activity).removeCallbacks(SplashInterstitialActivity.getDismissRunnable(activity));
        // Any other action, such as ACTION_AD_FAILED_TO_LOAD, skips the ad and only finishes the
        // splash.
        if (AdServiceManager.ACTION_AD_LOADED.equals(intent.getAction())) {
            AdServiceManager.getInstance(activity).showAd();
        }
        activity.finish();
    }
}
