/*
 * Immutable header name and value pair with value-based equality, hashing and text form.
 */
package unnamed;

import android.text.TextUtils;

public final class HeaderField {
    public final String name;
    public final String value;

    public HeaderField(final String name, final String value) {
        super();
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && HeaderField.class == other.getClass()) {
            HeaderField that = (HeaderField) other;
            // TextUtils.equals treats two nulls as equal, so null names or values still compare
            // consistently.
            return TextUtils.equals(this.name, that.name) && TextUtils.equals(this.value, that.value);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Null parts hash as 0, matching equals; a null name with value "a" gives 0 * 31 + 97 =
        // 97.
        int result = this.name != null ? this.name.hashCode() : 0;
        return result * 31 + (this.value != null ? this.value.hashCode() : 0);
    }

    public final String toString() {
        String name = this.name;
        String value = this.value;
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
