package com.zalriren.apps;

/**
 * The playlist (server) in use, by its position in the playlist list. Its text is appended to
 * the preference keys that belong to one server.
 */
public final class FirstServer {
    private final int position;

    private FirstServer(int position) {
        this.position = position;
    }

    public static FirstServer find(int position) {
        return new FirstServer(position);
    }

    @Override
    public String toString() {
        return String.valueOf(position);
    }
}
