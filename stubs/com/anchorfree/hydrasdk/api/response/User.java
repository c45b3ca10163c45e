/* Stand-in for the Hydra VPN SDK's User result; it carries nothing. */
package com.anchorfree.hydrasdk.api.response;

public class User {
}
