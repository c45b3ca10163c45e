/*
 * Binding base for the country list screen: it looks up the ListView once, so code reads
 * binding.lvCountry instead of calling findViewById. The field is null when the layout has no
 * lv_country.
 */
package com.master.vpnconnect.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.master.vpnconnect.R;

public abstract class ActivityListCountryBinding extends ViewDataBinding {
    public final ListView lvCountry;

    protected ActivityListCountryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        lvCountry = root.findViewById(R.id.lv_country);
    }
}
