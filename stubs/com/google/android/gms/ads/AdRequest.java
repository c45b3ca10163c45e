/*
 * Stand-in for the Google Mobile Ads request (no ad service is reached). Every load made with it
 * reports on the main looper: loaded for a non-empty ad unit id, failed otherwise.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdRequest {
    private AdRequest() {
    }

    void load(String adUnitId, Runnable onLoaded, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails here; the SDK can also fail for no fill or network errors.
            if (TextUtils.isEmpty(adUnitId)) {
                if (listener != null) listener.onAdFailedToLoad(1);
                return;
            }
            onLoaded.run();
            if (listener != null) listener.onAdLoaded();
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
