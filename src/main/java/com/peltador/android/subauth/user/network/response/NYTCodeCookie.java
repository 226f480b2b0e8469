/*
 * Holds a cookie's value and name as an immutable pair, mapped from the JSON keys "value" and
 * "name". Both are checked for null on construction and in copy. The Java field for the JSON
 * "name" key is called id, so JSON keys and accessor names differ.
 */
package com.peltador.android.subauth.user.network.response;

import unnamed.Checks;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NYTCodeCookie {

    private final String value;
    private final String id;

    public NYTCodeCookie(@Json(name = "value") String value,
                         @Json(name = "name") String id) {
        Checks.checkNotNullParameter(value, "value");
        Checks.checkNotNullParameter(id, "id");
        this.value = value;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Uses none of this instance's fields: both arguments must be passed, and a fresh instance is
     * built from them.
     */
    public final NYTCodeCookie copy(@Json(name = "value") String value, @Json(name = "name") String id) {
        Checks.checkNotNullParameter(value, "value");
        Checks.checkNotNullParameter(id, "id");
        return new NYTCodeCookie(value, id);
    }

    @Override
    public String toString() {
        return "NYTCodeCookie(value=" + this.value + ", id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        // No null guard is needed here because the constructor checks both fields.
        return this.value.hashCode() * 31 + this.id.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NYTCodeCookie) {
                NYTCodeCookie cookie = (NYTCodeCookie)other;
                if (Checks.areEqual(this.value, cookie.value) && Checks.areEqual(this.id, cookie.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
