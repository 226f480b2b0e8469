/*
 * Immutable value describing an error returned when a session refresh fails: a category string, a
 * numeric code, an HTTP status code and a message text. Moshi reads and writes it through
 * SessionRefreshErrorJsonAdapter, where the message is stored under the JSON key "text" rather
 * than "errorMessage". Equality, hashing and toString cover all four fields, so two errors holding
 * the same values compare equal.
 */
package com.peltador.android.subauth.core.auth.network.response;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SessionRefreshError {
    private final String category;
    private final int code;
    private final int httpCode;
    private final String errorMessage;

    public SessionRefreshError(String category, int code, int httpCode,
                               @Json(name = "text") String errorMessage) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.category = category;
        this.code = code;
        this.httpCode = httpCode;
        this.errorMessage = errorMessage;
    }

    public final String getCategory() {
        return category;
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Builds a fresh instance instead of changing this one, and it runs the same null checks as
     * the constructor. Callers must pass every field, including the ones that stay the same.
     */
    public final SessionRefreshError copy(String category, int code, int httpCode, @Json(name = "text") String errorMessage) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new SessionRefreshError(category, code, httpCode, errorMessage);
    }

    public final int getHttpCode() {
        return httpCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionRefreshError)) return false;
        SessionRefreshError o = (SessionRefreshError) other;
        if (!Intrinsics.areEqual(category, o.category)) return false;
        if (code != o.code) return false;
        if (httpCode != o.httpCode) return false;
        if (!Intrinsics.areEqual(errorMessage, o.errorMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using a 31 multiplier, so objects
        // that are equal always produce equal hash codes.
        int result = category.hashCode();
        result = 31 * result + Integer.hashCode(code);
        result = 31 * result + Integer.hashCode(httpCode);
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SessionRefreshError(category=")
                .append(category)
                .append(", code=").append(code)
                .append(", httpCode=").append(httpCode)
                .append(", errorMessage=").append(errorMessage)
                .append(")")
                .toString();
    }
}
