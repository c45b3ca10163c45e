/* Stand-in for the Hydra VPN SDK's login method. */
package com.anchorfree.hydrasdk.api;

public final class AuthMethod {
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
