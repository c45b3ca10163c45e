/*
 * Stand-in for FlagKit's flag images (not served by any reachable registry): a plain solid
 * drawable whose colour is worked out from the country code, so that countries look apart.
 */
package com.jwang123.flagkit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public final class FlagKit {
    public static Drawable drawableWithFlag(Context context, String countryCode) {
        return new ColorDrawable(0xFF000000 | (countryCode.toUpperCase(Locale.ROOT).hashCode() * 0x9E3779B1));
    }
}
