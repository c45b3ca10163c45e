/*
 * Formats byte counts for display with a single static helper.
 */
package com.master.vpnconnect.helper;

import java.util.Locale;

public class MainHelper {
    /**
     * The byte count as text with one decimal and its unit: steps of 1000 (kB, MB, ...) when si,
     * else steps of 1024 (KiB, MiB, ...).
     */
    public static String humanReadableByteCountOld(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // Example with 1536 bytes, not si: log(1536)/log(1024) is about 1.06, so exp is 1, the
        // prefix is "Ki" and the text is "1.5 KiB". Even Long.MAX_VALUE gives at most exp 6, which
        // is the last prefix letter.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
