/*
 * Reacts to the exit dialog's native ad. Once NativeAdLoader has placed the ad in the container,
 * it hides the dialog's adLoadingText so that only the ad shows.
 */
package unnamed;

import android.view.View;

import com.galdano.adx.service.dialog.BackpressDialog;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Takes the "ad loading" text away once the exit dialog's native ad has arrived. */
public class NativeAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final BackpressDialog dialog;

    public NativeAdCallback(BackpressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        dialog.adLoadingText.setVisibility(View.GONE);
    }
}
