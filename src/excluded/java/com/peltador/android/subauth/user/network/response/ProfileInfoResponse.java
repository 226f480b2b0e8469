/*
 * Holds the subject, email and meta object of a profile-info reply as an immutable value, with
 * Moshi generating its JSON adapter from the class annotation. None of the three fields is
 * checked, so any may be null, and equality and hashing treat null as a value of its own.
 */
package com.peltador.android.subauth.user.network.response;

import unnamed.Checks;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProfileInfoResponse {

    private final String sub;
    private final String email;
    private final ProfileInfoResponseMeta meta;

    public ProfileInfoResponse(String sub, String email, ProfileInfoResponseMeta meta) {
        this.sub = sub;
        this.email = email;
        this.meta = meta;
    }

    public final String getEmail() {
        return this.email;
    }

    public final ProfileInfoResponseMeta getMeta() {
        return this.meta;
    }

    public final String getSub() {
        return this.sub;
    }

    @Override
    public String toString() {
        return "ProfileInfoResponse(sub=" + this.sub + ", email=" + this.email + ", meta=" + this.meta + ")";
    }

    @Override
    public int hashCode() {
        String text = this.sub;
        // Builds ((sub·31)+email)·31+meta, with each null field adding 0, so an instance with all
        // three fields null hashes to 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        ProfileInfoResponseMeta responseMeta = this.meta;
        return result + (responseMeta != null ? responseMeta.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once; otherwise all three fields must match under
        // null-aware comparison.
        if (this != other) {
            if (other instanceof ProfileInfoResponse) {
                ProfileInfoResponse response = (ProfileInfoResponse)other;
                if (Checks.areEqual(this.sub, response.sub) && Checks.areEqual(this.email, response.email) && Checks.areEqual(this.meta, response.meta)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
