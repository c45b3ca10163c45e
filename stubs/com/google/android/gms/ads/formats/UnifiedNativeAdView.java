/* Stand-in for the Google Mobile Ads native-ad view: a frame that the app fills and binds to the ad. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Nothing to track: no impressions or clicks are reported.
    }
}
