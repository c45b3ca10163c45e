/*
 * Data binding variable ids: 0 for all properties, 1 for country.
 */
package com.master.vpnconnect;

public class BR {
  public static final int _all = 0;

  public static final int country = 1;
}
