/*
 * Row binding for the country list. setCountry only stores the CountrySupport; executeBindings,
 * run when the adapter calls executePendingBindings, copies its name into the text and picks the
 * row's icon.
 */
package com.master.vpnconnect.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.jwang123.flagkit.FlagKit;
import com.master.vpnconnect.R;
import com.master.vpnconnect.model.CountrySupport;

public class ItemCountryBindingImpl extends ItemCountryBinding {
    public ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setCountry(CountrySupport country) {
        mCountry = country;
    }

    @Override
    protected void executeBindings() {
        if (mCountry == null) {
            return;
        }
        tvNameCountry.setText(mCountry.getNameCountry());
        String code = mCountry.getCodeCountry();
        // An empty or null code marks the default entry and gets the ic_scope icon. Any other
        // code, for example "DE", is drawn by FlagKit as that country's flag.
        imgFlag.setBackground(TextUtils.isEmpty(code) ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_scope)
                : FlagKit.drawableWithFlag(getRoot().getContext(), code));
    }
}
