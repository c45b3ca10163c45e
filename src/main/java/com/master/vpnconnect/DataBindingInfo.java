/*
 * Declares no members, so it carries no binding data at all.
 */
package com.master.vpnconnect;

public class DataBindingInfo {
}
