/* Stand-in for the Hydra VPN SDK's traffic counters of the current session. */
package com.anchorfree.hydrasdk.vpnservice;

public class TrafficStats {
    private final long bytesRx;
    private final long bytesTx;

    public TrafficStats(long bytesRx, long bytesTx) {
        this.bytesRx = bytesRx;
        this.bytesTx = bytesTx;
    }

    public long getBytesRx() {
        return bytesRx;
    }

    public long getBytesTx() {
        return bytesTx;
    }
}
