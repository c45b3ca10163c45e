/*
 * Builds an exit-confirmation AlertDialog from a custom layout with exit and cancel buttons, a
 * title, a body text and a frame that holds one ad. The constructor inflates and wires everything,
 * so setters may be called in any order before or after show(). Either a native ad or a
 * medium-rectangle banner can be put in the frame. bannerAdId and nativeAdId record which kind was
 * requested last, with the other cleared to an empty string.
 */
package com.galdano.adx.service.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.adsdk.adx.service.R;

import unnamed.BannerAdListener;
import unnamed.CancelClickListener;
import unnamed.ExitClickListener;
import unnamed.NativeAdCallback;
import unnamed.NativeAdLoader;
import unnamed.TextUtil;

public class BackpressDialog {
    public Activity activity;
    public AlertDialog dialog;
    public Button exitButton, cancelButton;
    public TextView adLoadingText, titleText, contentText;
    public FrameLayout adContainer;
    public DialogClickListener clickListener;
    public String bannerAdId = "", nativeAdId = "";

    /**
     * Inflating with the content view as parent but attachToRoot false lets the layout's own
     * layout params resolve without adding it to the activity.
     */
    public BackpressDialog(@NonNull Activity context) {
        this.activity = context;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_exit_dialog, viewGroup, false);

        adLoadingText = dialogView.findViewById(R.id.txtAdLoading);
        adContainer = dialogView.findViewById(R.id.frameAds);
        titleText = dialogView.findViewById(R.id.txtDialogTitle);
        contentText = dialogView.findViewById(R.id.txtDialogContent);
        cancelButton = dialogView.findViewById(R.id.btnCancel);
        exitButton = dialogView.findViewById(R.id.btnExit);

        exitButton.setOnClickListener(new ExitClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        mBuilder.setView(dialogView);
        dialog = mBuilder.create();
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Static accessor for the listener stored by setOnButtonClick; it returns null until that
     * method is called.
     */
    public static DialogClickListener getClickListener(BackpressDialog backpressDialog) {
        return backpressDialog.clickListener;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setOnButtonClick(DialogClickListener listener) {
        clickListener = listener;
    }

    /**
     * The isShowing guard keeps repeated calls from showing the dialog twice; the dialog is
     * returned either way so callers can keep a handle to it.
     */
    public AlertDialog show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Clears the banner id first so only the native id stays recorded; the loader places the ad
     * into adContainer and reports back through NativeAdCallback.
     */
    public void setNativeAds(String adId) {
        bannerAdId = "";
        nativeAdId = adId;

        NativeAdLoader.getInstance(activity).load(adContainer, adId, new NativeAdCallback(this));
    }

    public void setBannerAds(String id) {
        AdView mAdView = new AdView(activity);
        // MEDIUM_RECTANGLE is the fixed 300x250 dp size, which the frame must have room for.
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(id);

        AdListener adListener = new BannerAdListener(this);
        mAdView.setAdListener(adListener);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Removing the old views leaves only this AdView in the frame, so repeated calls do not
        // stack ads.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer.addView(mAdView);
        bannerAdId = id;
        nativeAdId = "";

    }

    public void setButtonColor(int exitColor, int cancelColor) {
        exitButton.setBackgroundColor(exitColor);
        cancelButton.setBackgroundColor(cancelColor);
    }

    /**
     * A color that TextUtil.isEmpty reports as empty is skipped and that button keeps its current
     * background; for example setButtonColor("#FF0000", "") turns only the exit button red.
     */
    public void setButtonColor(String exitColor, String cancelColor) {
        if (!TextUtil.isEmpty(exitColor)) {
            exitButton.setBackgroundColor(Color.parseColor(exitColor));
        }
        if (!TextUtil.isEmpty(cancelColor)) {
            cancelButton.setBackgroundColor(Color.parseColor(cancelColor));
        }
    }

}
