/*
 * Keeps one interstitial ad per application context. start reads the unit id saved under
 * AdSettings.INTER_ID, begins a load, and reports the result as a local broadcast:
 * ACTION_AD_LOADED or ACTION_AD_FAILED_TO_LOAD. SplashAdReceiver turns that broadcast into showing
 * the ad or ending the splash, and showAd displays the loaded ad.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Loads the interstitial for the saved ad unit id and broadcasts the outcome locally. */
public class AdServiceManager {
    public static final String ACTION_AD_LOADED = "InterstitialAdsManager.ACTION_AD_LOADED";
    public static final String ACTION_AD_FAILED_TO_LOAD = "InterstitialAdsManager.ACTION_AD_FAILED_TO_LOAD";
    private static AdServiceManager instance;
    private final Context context;
    private InterstitialAd interstitialAd;

    private AdServiceManager(Context context) {
        this.context = context;
    }

    public static synchronized AdServiceManager getInstance(Context context) {
        // The stored context is always an application context. A new instance, with no loaded ad,
        // is therefore made only on first use or when the caller's application context differs.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AdServiceManager(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        // Each call makes a fresh ad and drops the previous one, so showAd only ever shows the
        // latest load.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdSettings.getInstance(context).getString(AdSettings.INTER_ID));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_AD_LOADED));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_AD_FAILED_TO_LOAD));
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the interstitial when one has loaded. */
    public void showAd() {
        // Nothing happens before start, while the load is pending, or after it has failed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
