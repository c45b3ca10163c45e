/* Stand-in for the Hydra VPN SDK's error. */
package com.anchorfree.hydrasdk.exceptions;

public class HydraException extends Exception {
    public HydraException(String message) {
        super(message);
    }
}
