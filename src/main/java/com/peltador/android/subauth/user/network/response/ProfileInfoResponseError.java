/*
 * Carries the parts of an error in a profile-info reply: HTTP status, numeric code, key, category
 * and text, each optional. Both codes are boxed Integers, so a missing number stays null rather
 * than 0. Equality compares all five fields with null-aware checks, and hashing chains them in
 * constructor order.
 */
package com.peltador.android.subauth.user.network.response;

import unnamed.Checks;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProfileInfoResponseError {

     /**
      * Fields are declared alphabetically, but the constructor, toString, hashCode and equals all
      * use the order httpCode, code, key, category, text.
      */
     private final String category;
     private final Integer code;
     private final Integer httpCode;
     private final String key;
     private final String text;

     /**
      * Arguments are positional, two Integers followed by three Strings, so swapping two arguments
      * of the same type still compiles.
      */
     public ProfileInfoResponseError(Integer httpCode, Integer code, String key, String category, String text) {
        this.httpCode = httpCode;
        this.code = code;
        this.key = key;
        this.category = category;
        this.text = text;
    }

    public final String getCategory() {
        return this.category;
    }

    public final Integer getCode() {
        return this.code;
    }


    public final Integer getHttpCode() {
        return this.httpCode;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return "ProfileInfoResponseError(httpCode=" + this.httpCode + ", code=" + this.code + ", key=" + this.key + ", category=" + this.category + ", text=" + this.text + ")";
    }

    @Override
    public int hashCode() {
        Integer number = this.httpCode;
        // Each step adds a field's hash, 0 for null, then multiplies by 31. With only httpCode 404
        // set, the result is 404·31⁴ = 404·923521 = 373102484.
        int result = (number != null ? number.hashCode() : 0) * 31;
        number = this.code;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String value = this.key;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.category;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.text;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once; otherwise the type must match and all five fields
        // must be equal, null matching only null.
        if (this != other) {
            if (other instanceof ProfileInfoResponseError) {
                ProfileInfoResponseError error = (ProfileInfoResponseError)other;
                if (Checks.areEqual(this.httpCode, error.httpCode) && Checks.areEqual(this.code, error.code) && Checks.areEqual(this.key, error.key) && Checks.areEqual(this.category, error.category) && Checks.areEqual(this.text, error.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
