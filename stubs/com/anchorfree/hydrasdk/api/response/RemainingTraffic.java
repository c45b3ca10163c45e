/* Stand-in for the Hydra VPN SDK's RemainingTraffic result; it carries nothing. */
package com.anchorfree.hydrasdk.api.response;

public class RemainingTraffic {
}
