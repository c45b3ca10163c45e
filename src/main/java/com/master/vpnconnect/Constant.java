/*
 * Shared constants: a data key, country-choice request and result codes, and the default
 * connection label.
 */
package com.master.vpnconnect;

public class Constant {
    public static final String KEY_DATA_CONNECT = "data_connect";
    public static final int REQUEST_CODE_CHOICE_COUNTRY  = 101;
    public static final int RESULT_CODE_CHOICE_COUNTRY   = 111;
    public static final String COUNTRY_SUPPORT   = "COUNTRY_SUPPORT";
    public static final String DEFAULT_CONNECT = "Auto Select";
}
