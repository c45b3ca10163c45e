/*
 * Stand-in for the KISS ads wrapper (not served by any reachable registry): a banner through the
 * ad stand-in, and full-screen ads handed straight on to the caller with none shown.
 */
package com.nhozip.aib.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class KISSAds {
    public interface AdsListener {
        void onAdsClosed(boolean clicked);
    }

    public void onAdsBanner(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getPackageName() + ".banner");
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void onAdsAds(AdsListener listener, Activity activity) {
        listener.onAdsClosed(false);
    }
}
