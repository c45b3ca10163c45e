/*
 * Ad listener for the exit dialog's banner: when the banner loads, it hides the dialog's
 * adLoadingText. A failed load leaves that text showing.
 */
package unnamed;

import android.view.View;

import com.galdano.adx.service.dialog.BackpressDialog;
import com.google.android.gms.ads.AdListener;

/** Takes the "ad loading" text away once the exit dialog's banner has loaded. */
public class BannerAdListener extends AdListener {
    private final BackpressDialog dialog;

    public BannerAdListener(BackpressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded() {
        dialog.adLoadingText.setVisibility(View.GONE);
    }
}
