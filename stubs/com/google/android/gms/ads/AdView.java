/* Stand-in for the Google Mobile Ads banner: a plain coloured box of the ad's size once loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * This is a TextView, while the SDK's AdView is a ViewGroup that hosts the ad's own views.
 */
public class AdView extends TextView {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.load(adUnitId, () -> {
            float density = getResources().getDisplayMetrics().density;
            setMinWidth((int) (adSize.width * density));
            setMinHeight((int) (adSize.height * density));
            setBackgroundColor(Color.LTGRAY);
            setTextColor(Color.BLACK);
            setText("Ad");
        }, adListener);
    }
}
