/* Stand-in for the Hydra VPN SDK's session settings: only the virtual location is kept. */
package com.anchorfree.hydrasdk;

public final class SessionConfig {
    private final String virtualLocation;

    private SessionConfig(String virtualLocation) {
        this.virtualLocation = virtualLocation;
    }

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public static final class Builder {
        private String virtualLocation;

        public Builder withReason(String reason) {
            // The reason is dropped here, unlike the SDK's builder, which stores it.
            return this;
        }

        public Builder withVirtualLocation(String virtualLocation) {
            this.virtualLocation = virtualLocation;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(virtualLocation);
        }
    }
}
