/*
 * Stand-in for the Hydra VPN SDK's entry point (not served by any reachable registry). It keeps the
 * login and the tunnel state in memory; no device tunnel or VPN backend is involved.
 */
package com.anchorfree.hydrasdk;

import android.os.Process;

import com.anchorfree.hydrasdk.api.AuthMethod;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.callbacks.VpnStateListener;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.TrafficStats;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HydraSdk {
    private static final Set<VpnStateListener> listeners = new LinkedHashSet<>();
    private static boolean loggedIn;
    private static VPNState state = VPNState.IDLE;
    private static SessionConfig session;
    private static long rxAtConnect, txAtConnect;

    public static void login(AuthMethod authMethod, Callback<User> callback) {
        // This succeeds at once for any auth method without reaching a backend, unlike the SDK,
        // whose login goes over the network.
        loggedIn = true;
        callback.success(new User());
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void logout(CompletableCallback callback) {
        if (!loggedIn) {
            callback.error(new HydraException("not logged in"));
            return;
        }
        loggedIn = false;
        callback.complete();
    }

    public static void startVPN(SessionConfig config, Callback<ServerCredentials> callback) {
        session = config;
        rxAtConnect = android.net.TrafficStats.getUidRxBytes(Process.myUid());
        txAtConnect = android.net.TrafficStats.getUidTxBytes(Process.myUid());
        // This goes straight to CONNECTED and notifies listeners before the callback, with no
        // tunnel opened, whereas the SDK brings up a real VPN tunnel.
        setState(VPNState.CONNECTED);
        callback.success(new ServerCredentials());
    }

    public static void stopVPN(String reason, CompletableCallback callback) {
        setState(VPNState.IDLE);
        callback.complete();
    }

    public static SessionConfig getSessionConfig() {
        return session;
    }

    public static void getVpnState(Callback<VPNState> callback) {
        callback.success(state);
    }

    public static void addVpnListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public static void removeVpnListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public static void remainingTraffic(Callback<RemainingTraffic> callback) {
        if (loggedIn) {
            callback.success(new RemainingTraffic());
        } else {
            callback.failure(new HydraException("not logged in"));
        }
    }

    public static void getTrafficStats(Callback<TrafficStats> callback) {
        callback.success(new TrafficStats(
                android.net.TrafficStats.getUidRxBytes(Process.myUid()) - rxAtConnect,
                android.net.TrafficStats.getUidTxBytes(Process.myUid()) - txAtConnect));
    }

    private static void setState(VPNState newState) {
        state = newState;
        for (VpnStateListener listener : new LinkedHashSet<>(listeners)) {
            listener.vpnStateChanged(newState);
        }
    }
}
