/* Stand-in for the Google Mobile Ads interstitial: it loads as AdRequest says; show displays nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.load(adUnitId, () -> loaded = true, adListener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // No opened or closed callback fires here, unlike the SDK's show.
        loaded = false;
    }
}
