/*
 * Shows the countries the user can pick and returns the pick to the caller as an activity result.
 * The list is built once in onCreate and bound row by row through ItemCountryBinding. The tapped
 * entry's CountrySupport is parcelled into the result intent before the activity finishes.
 */
package com.master.vpnconnect.country;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.master.vpnconnect.Constant;
import com.master.vpnconnect.R;
import com.master.vpnconnect.databinding.ActivityListCountryBinding;
import com.master.vpnconnect.databinding.ItemCountryBinding;
import com.master.vpnconnect.model.CountrySupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Country picker: "Auto Select", then R.array.country_codes; a tap returns the choice. */
public class ListCountryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityListCountryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_list_country);
        List<CountrySupport> countries = new ArrayList<>();
        // Row 0 is the default entry with an empty code, which ItemCountryBindingImpl draws with
        // the ic_scope icon instead of a flag.
        countries.add(new CountrySupport(Constant.DEFAULT_CONNECT, ""));
        for (String code : getResources().getStringArray(R.array.country_codes)) {
            // Names come from the device's default locale; for example, code "DE" shows as
            // "Germany" under English.
            countries.add(new CountrySupport(new Locale("", code).getDisplayCountry(), code));
        }
        binding.lvCountry.setAdapter(new ArrayAdapter<CountrySupport>(this, 0, countries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a fresh row, and executePendingBindings runs the binding at
                // once, so the returned view already shows the name and flag.
                ItemCountryBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_country, parent, false);
                item.setCountry(getItem(position));
                item.executePendingBindings();
                return item.getRoot();
            }
        });
        binding.lvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes countries directly, since no header views are added to the
            // list.
            setResult(Constant.RESULT_CODE_CHOICE_COUNTRY, new Intent().putExtra(Constant.COUNTRY_SUPPORT, countries.get(position)));
            finish();
        });
    }
}
