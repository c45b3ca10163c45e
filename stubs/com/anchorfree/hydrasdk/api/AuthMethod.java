/* Stand-in for the Hydra VPN SDK's login method. */
package com.anchorfree.hydrasdk.api;

public final class AuthMethod {
    private AuthMethod() {
    }

    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
