/*
 * Requests one native ad for a given ad unit id. When the ad arrives, it places the ad in a
 * container and tells a NativeAdCallback.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Loads a native ad and shows its headline in a container. */
public class NativeAdLoader {
    private final Activity activity;

    private NativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    public static NativeAdLoader getInstance(Activity activity) {
        // Returns a new loader on each call; nothing is shared between calls.
        return new NativeAdLoader(activity);
    }

    public void load(FrameLayout container, String adId, NativeAdCallback callback) {
        new AdLoader.Builder(activity, adId).forUnifiedNativeAd(ad -> {
            UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
            TextView headline = new TextView(activity);
            headline.setText(ad.getHeadline());
            adView.addView(headline);
            adView.setNativeAd(ad);
            // Clearing the container first means a later ad replaces the earlier one instead of
            // stacking. The callback runs last, so the ad view is in place when the loading text
            // is hidden.
            container.removeAllViews();
            container.addView(adView);
            callback.onUnifiedNativeAdLoaded(ad);
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
