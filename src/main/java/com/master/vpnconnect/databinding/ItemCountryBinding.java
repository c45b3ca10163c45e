package com.master.vpnconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.master.vpnconnect.model.CountrySupport;

public abstract class ItemCountryBinding extends ViewDataBinding {
    public final ImageView imgFlag;
    public final TextView tvNameCountry;
    protected CountrySupport mCountry;

    protected ItemCountryBinding(Object bindingComponent, View root, ImageView imgFlag, TextView tvNameCountry) {
        super(bindingComponent, root, 1);
        this.imgFlag = imgFlag;
        this.tvNameCountry = tvNameCountry;
    }

    public abstract void setCountry(CountrySupport country);
}
