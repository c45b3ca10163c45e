package com.master.vpnconnect.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityListCountryBinding extends ViewDataBinding {
    public final ListView lvCountry;

    protected ActivityListCountryBinding(Object bindingComponent, View root, ListView lvCountry) {
        super(bindingComponent, root, 0);
        this.lvCountry = lvCountry;
    }
}
