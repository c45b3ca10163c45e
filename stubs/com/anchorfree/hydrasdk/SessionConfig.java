/* Stand-in for the Hydra VPN SDK's session settings: the reason and the virtual location. */
package com.anchorfree.hydrasdk;

public final class SessionConfig {
    private final String reason;
    private final String virtualLocation;

    private SessionConfig(String reason, String virtualLocation) {
        this.reason = reason;
        this.virtualLocation = virtualLocation;
    }

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public static final class Builder {
        private String reason;
        private String virtualLocation;

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withVirtualLocation(String virtualLocation) {
            this.virtualLocation = virtualLocation;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(reason, virtualLocation);
        }
    }
}
