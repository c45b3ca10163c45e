package com.master.vpnconnect;

/**
 * Empty class that declares no members.
 */
public class DataBindingInfo {
}
