/*
 * Supplies a TLS HostnameVerifier whose decision comes from one of two static checks: kind 0 uses
 * LiveActivity's, and any other value uses VideoPlayActivity's.
 */
package com.zalriren.activity.live;

import com.zalriren.activity.movie.VideoPlayActivity;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class LiveHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public LiveHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        int i = this.kind;
        // The boolean goes straight back to the TLS layer, where true accepts the host.
        return (i != 0) ? VideoPlayActivity.verifyHostname(hostname, session) : LiveActivity.verifyHostname(hostname, session);
    }
}
