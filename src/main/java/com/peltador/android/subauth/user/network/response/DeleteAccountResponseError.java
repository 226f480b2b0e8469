/*
 * Immutable value for an account-deletion error: a category, a numeric code, an HTTP code and
 * message text. Moshi builds it through DeleteAccountResponseErrorJsonAdapter. Equals, hashCode
 * and toString cover all four fields, so errors with the same values compare equal.
 */
package com.peltador.android.subauth.user.network.response;

import unnamed.Checks;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeleteAccountResponseError {
    private final String category;
    private final int code;
    private final int httpCode;
    private final String text;

    public DeleteAccountResponseError(String category, int code, int httpCode, String text) {
        // Only the two strings are checked, because the int fields cannot be null.
        Checks.checkParameterNotNull(category, "category");
        Checks.checkParameterNotNull(text, "text");
        this.category = category;
        this.code = code;
        this.httpCode = httpCode;
        this.text = text;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountResponseError)) {
            return false;
        }
        DeleteAccountResponseError deleteAccountResponseError = (DeleteAccountResponseError) obj;
        // Strings are compared by value through Checks.areEqual and ints with !=; a difference in
        // any one field makes the objects unequal.
        if (!Checks.areEqual(this.category, deleteAccountResponseError.category) || this.code != deleteAccountResponseError.code || this.httpCode != deleteAccountResponseError.httpCode || !Checks.areEqual(this.text, deleteAccountResponseError.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31, wrapping on int overflow; for example,
        // category hash 1, code 1, httpCode 2 and text hash 1 give ((1*31+1)*31+2)*31+1 = 30815.
        return (((((this.category.hashCode() * 31) + Integer.hashCode(this.code)) * 31) + Integer.hashCode(this.httpCode)) * 31) + this.text.hashCode();
    }

    public String toString() {
        return "DeleteAccountResponseError(category=" + this.category + ", code=" + this.code + ", httpCode=" + this.httpCode + ", text=" + this.text + ')';
    }
}
