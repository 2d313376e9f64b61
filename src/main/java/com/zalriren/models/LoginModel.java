/*
 * Gson reads only user_info from the answer, and from it only username, auth, status and exp_date;
 * every other key is ignored. username has no getter, so only auth, status and the expiry text
 * reach callers.
 */
package com.zalriren.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A panel's answer to a login (player_api.php without action): the account and the server. */
public class LoginModel implements Serializable {
    @SerializedName("user_info")
    private UserInfo user_info;

    public UserInfo getUser_info() {
        return user_info;
    }

    public static class UserInfo implements Serializable {
        @SerializedName("username")
        private String username;
        @SerializedName("auth")
        private int auth;
        @SerializedName("status")
        private String status;
        /**
         * Kept as the text the server sends; it is not converted to a date here.
         */
        @SerializedName("exp_date")
        private String exp_date;

        public int getAuth() {
            return auth;
        }

        public String getStatus() {
            return status;
        }

        public String getExp_date() {
            return exp_date;
        }
    }
}
