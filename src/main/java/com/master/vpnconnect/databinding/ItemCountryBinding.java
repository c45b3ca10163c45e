/*
 * Binding base for one row of the country list. It looks up the flag image and the name text once,
 * and keeps the row's CountrySupport in mCountry for subclasses to turn into views.
 */
package com.master.vpnconnect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.master.vpnconnect.R;
import com.master.vpnconnect.model.CountrySupport;

public abstract class ItemCountryBinding extends ViewDataBinding {
    public final ImageView imgFlag;
    public final TextView tvNameCountry;
    protected CountrySupport mCountry;

    protected ItemCountryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        imgFlag = root.findViewById(R.id.img_flag);
        tvNameCountry = root.findViewById(R.id.tv_name_country);
    }

    public abstract void setCountry(CountrySupport country);
}
