/*
 * Holds a user's email and id, returned as stored by plain getters.
 */
package com.peltador.android.subauth.data.response.lire;

public class UserInfo {

    private String email;

    private String userId;

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }
}
