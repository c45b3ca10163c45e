package com.master.vpnconnect.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.master.vpnconnect.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.ad_view),
                root.findViewById(R.id.circular_progress_bar), root.findViewById(R.id.img_connect),
                root.findViewById(R.id.img_country), root.findViewById(R.id.ln_disconnect),
                root.findViewById(R.id.ln_infor), root.findViewById(R.id.tv_auto_select),
                root.findViewById(R.id.tv_choice_country), root.findViewById(R.id.tv_connect),
                root.findViewById(R.id.tv_download), root.findViewById(R.id.tv_infor_connect),
                root.findViewById(R.id.tv_upload));
    }

    @Override
    protected void executeBindings() {
        // This layout has no variables.
    }
}
