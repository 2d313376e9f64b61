package com.zalriren.Stalker;

/** The Stalker (MAG) portal protocol: handshake, profile, authentication and the portal's lists. */
public class StalkerProtocol {
    /** "http" or "https", as the portal's URL gives it. */
    static String portalScheme = "http";

    public static String getPortalScheme() {
        return portalScheme;
    }
}
