/*
 * Holds a user's email and numeric id as an immutable value. The email is checked for null in the
 * constructor, and the id is a primitive long, so it cannot be absent. Equality compares both
 * fields.
 */
package com.peltador.android.subauth.user.network.response;

import unnamed.Checks;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NYTUserInfo {

    private final String email;
    private final long userId;

    public NYTUserInfo(String email, long userId) {
        Checks.checkNotNullParameter(email, "email");
        this.email = email;
        this.userId = userId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        return "NYTUserInfo(email=" + this.email + ", userId=" + this.userId + ")";
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a small id such as 5 contributes 5,
        // giving email hash·31+5.
        return this.email.hashCode() * 31 + Long.hashCode(this.userId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NYTUserInfo) {
                NYTUserInfo info = (NYTUserInfo)other;
                if (Checks.areEqual(this.email, info.email) && this.userId == info.userId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
