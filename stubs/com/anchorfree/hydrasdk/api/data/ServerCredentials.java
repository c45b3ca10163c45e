/* Stand-in for the Hydra VPN SDK's ServerCredentials result; it carries nothing. */
package com.anchorfree.hydrasdk.api.data;

public class ServerCredentials {
}
