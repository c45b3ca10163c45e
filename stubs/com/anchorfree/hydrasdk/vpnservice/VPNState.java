/* Stand-in for the Hydra VPN SDK's tunnel states. */
package com.anchorfree.hydrasdk.vpnservice;

public enum VPNState {
    /**
     * Only two states exist here, unlike the SDK's enum, which also has connecting states.
     */
    IDLE, CONNECTED
}
