/* Stand-in for the Hydra VPN SDK's callback for calls without a result. */
package com.anchorfree.hydrasdk.callbacks;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface CompletableCallback {
    void complete();

    void error(HydraException exception);
}
