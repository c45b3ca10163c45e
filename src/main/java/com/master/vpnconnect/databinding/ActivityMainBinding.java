/*
 * Binding base for the main screen: its constructor looks up each view of the layout by id once
 * and keeps it in a public final field, so MainActivity and its tests read these fields instead of
 * calling findViewById. A field is null when the root holds no view with that id.
 */
package com.master.vpnconnect.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.master.vpnconnect.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * A container, not an ad itself; the tests expect the banner AdView as its first child once
     * the screen has started.
     */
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

    protected ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adView = root.findViewById(R.id.ad_view);
        circularProgressBar = root.findViewById(R.id.circular_progress_bar);
        imgConnect = root.findViewById(R.id.img_connect);
        imgCountry = root.findViewById(R.id.img_country);
        lnDisconnect = root.findViewById(R.id.ln_disconnect);
        lnInfor = root.findViewById(R.id.ln_infor);
        tvAutoSelect = root.findViewById(R.id.tv_auto_select);
        tvChoiceCountry = root.findViewById(R.id.tv_choice_country);
        tvConnect = root.findViewById(R.id.tv_connect);
        tvDownload = root.findViewById(R.id.tv_download);
        tvInforConnect = root.findViewById(R.id.tv_infor_connect);
        tvUpload = root.findViewById(R.id.tv_upload);
    }
}
