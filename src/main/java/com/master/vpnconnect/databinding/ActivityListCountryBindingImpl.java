package com.master.vpnconnect.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.master.vpnconnect.R;

public class ActivityListCountryBindingImpl extends ActivityListCountryBinding {
    public ActivityListCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.lv_country));
    }

    @Override
    protected void executeBindings() {
        // This layout has no variables.
    }
}
