/*
 * Concrete binding for the country list screen; it adds nothing and passes its arguments to
 * ActivityListCountryBinding, which does the view lookup.
 */
package com.master.vpnconnect.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityListCountryBindingImpl extends ActivityListCountryBinding {
    public ActivityListCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
