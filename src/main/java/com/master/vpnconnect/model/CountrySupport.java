/*
 * Carries one country choice between screens. ListCountryActivity puts it into its result intent,
 * and the receiving activity rebuilds it from the Parcel through CREATOR.
 */
package com.master.vpnconnect.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location the VPN can connect through: its display name and its ISO country code, empty for
 * "Auto Select".
 */
public class CountrySupport implements Parcelable {
    private final String nameCountry;
    private final String codeCountry;

    public CountrySupport(String nameCountry, String codeCountry) {
        this.nameCountry = nameCountry;
        this.codeCountry = codeCountry;
    }

    public String getNameCountry() {
        return nameCountry;
    }

    public String getCodeCountry() {
        return codeCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel, which reads the name first and the code
        // second; changing one side alone would swap the two strings.
        dest.writeString(nameCountry);
        dest.writeString(codeCountry);
    }

    public static final Creator<CountrySupport> CREATOR = new Creator<CountrySupport>() {
        @Override
        public CountrySupport createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills nameCountry.
            return new CountrySupport(in.readString(), in.readString());
        }

        @Override
        public CountrySupport[] newArray(int size) {
            return new CountrySupport[size];
        }
    };
}
