package com.master.vpnconnect.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout adView;
    public final CircularProgressBar circularProgressBar;
    public final ImageView imgConnect;
    public final ImageView imgCountry;
    public final LinearLayout lnDisconnect;
    public final LinearLayout lnInfor;
    public final TextView tvAutoSelect;
    public final TextView tvChoiceCountry;
    public final TextView tvConnect;
    public final TextView tvDownload;
    public final TextView tvInforConnect;
    public final TextView tvUpload;

    protected ActivityMainBinding(Object bindingComponent, View root, FrameLayout adView,
            CircularProgressBar circularProgressBar, ImageView imgConnect, ImageView imgCountry,
            LinearLayout lnDisconnect, LinearLayout lnInfor, TextView tvAutoSelect,
            TextView tvChoiceCountry, TextView tvConnect, TextView tvDownload,
            TextView tvInforConnect, TextView tvUpload) {
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.circularProgressBar = circularProgressBar;
        this.imgConnect = imgConnect;
        this.imgCountry = imgCountry;
        this.lnDisconnect = lnDisconnect;
        this.lnInfor = lnInfor;
        this.tvAutoSelect = tvAutoSelect;
        this.tvChoiceCountry = tvChoiceCountry;
        this.tvConnect = tvConnect;
        this.tvDownload = tvDownload;
        this.tvInforConnect = tvInforConnect;
        this.tvUpload = tvUpload;
    }
}
