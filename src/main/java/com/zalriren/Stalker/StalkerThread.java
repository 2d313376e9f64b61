/*
 * Runs the portal login on its own thread and keeps the session in static fields that later portal
 * requests read. The constructor points StalkerProtocol at the portal and clears the token. run
 * then gets a handshake token and reads the profile. It logs in with the playlist's credentials
 * only when the profile status is 2, and then fetches the three category lists. The outcome goes
 * to the Listener on this worker thread. Because the fields are static, a new StalkerThread
 * replaces the previous session.
 */
package com.zalriren.Stalker;

import com.zalriren.models.CategoryModel;

import java.util.List;

/**
 * The portal session: logs in to a portal (handshake, profile, authentication) and loads its live,
 * movie and series categories, off the main thread. The session's MAC, host and token stay here
 * for the screens' later requests.
 */
public class StalkerThread extends Thread {
    /**
     * Static, so later screens can make portal calls with the same MAC, host and token without
     * holding this thread.
     */
    private static String mac = "";
    private static String host = "";
    private static String auth = "";
    private static ActiveServer activeServer = new ActiveServer("", "");

    private final Listener listener;

    /**
     * url: the portal's load.php; user and password: the playlist's login, used when the portal
     * asks for one.
     */
    public StalkerThread(String macAddress, String url, String user, String password, Listener listener) {
        mac = macAddress;
        // The host is read back from StalkerProtocol after setPortal has parsed the URL's
        // authority.
        StalkerProtocol.setPortal(url);
        host = StalkerProtocol.getPortalHost();
        // Cleared so a token from an earlier portal is not sent to this one before the handshake.
        auth = "";
        activeServer = new ActiveServer(user, password);
        this.listener = listener;
    }

    public static String getMac() {
        return mac;
    }

    public static String getHost() {
        return host;
    }

    public static String getAuth() {
        return auth;
    }

    public static void setAuth(String token) {
        auth = token;
    }

    public static ActiveServer getActiveServer() {
        return activeServer;
    }

    @Override
    public void run() {
        try {
            String token = StalkerProtocol.getBearer(mac, host);
            // getBearer gives "" when the call fails or the answer has no js part; the message
            // carries getLastError, for example 403, or -1 for an exception.
            if (token == null || token.isEmpty()) {
                throw new IllegalStateException("The portal refused the handshake (" + StalkerProtocol.getLastError() + ")");
            }
            setAuth(token);
            int status = StalkerProtocol.getProfiles(mac, host, auth, null);
            // Only status 2 leads to doAuth, and an empty user name refuses at once. Any other
            // status, including -1, goes straight on to the categories. After a good login the
            // profile is read again for the account's time zone and end date.
            if (status == 2) {
                if (!activeServer.isCredetialUsed() || !StalkerProtocol.doAuth(mac, host, auth, activeServer.getUsername(), activeServer.getPassword())) {
                    throw new IllegalStateException("The portal refused the login");
                }
                StalkerProtocol.getProfiles(mac, host, auth, null);
            }
            List<CategoryModel> live = StalkerProtocol.getGenres(mac, host, auth, "itv");
            List<CategoryModel> vod = StalkerProtocol.getGenres(mac, host, auth, "vod");
            List<CategoryModel> series = StalkerProtocol.getGenres(mac, host, auth, "series");
            listener.onPortalLoaded(live, vod, series);
        } catch (Exception e) {
            listener.onPortalFailed(e);
        }
    }

    /** The login of the playlist in use. */
    public static class ActiveServer {
        private final String username;
        private final String password;

        ActiveServer(String username, String password) {
            // A null becomes "", so isCredetialUsed and the getters never see null.
            this.username = username == null ? "" : username;
            this.password = password == null ? "" : password;
        }

        /**
         * True when any user name is set, even if the password is empty.
         */
        public boolean isCredetialUsed() {
            return !username.isEmpty();
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    public interface Listener {
        void onPortalLoaded(List<CategoryModel> live, List<CategoryModel> vod, List<CategoryModel> series);

        void onPortalFailed(Exception e);
    }
}
