/*
 * An AbstractValue that holds a string and prints it wrapped in double quotes. Values are ordered
 * first by type code, then by string length, then lexicographically, and two values are equal when
 * their strings are equal.
 */
package unnamed;

import java.util.Arrays;

public final class QuotedStringValue extends AbstractValue {
    public final String value;

    @Override
    public final String toString() {
        return "\"" + this.value + "\"";
    }

    @Override
    public final int hashCode() {
        // The hash combines the same type code that zza returns with the string, so two values
        // that are equal under equals hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(AbstractValue.typeCode((byte) 96)), this.value});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (QuotedStringValue.class != obj.getClass()) {
            return false;
        }
        return this.value.equals(((QuotedStringValue) obj).value);
    }

    @Override
    public final int zza() {
        return AbstractValue.typeCode((byte) 96);
    }

    @Override
    public final int compareTo(Object that) {
        // that must be an AbstractValue, or the cast throws ClassCastException.
        AbstractValue other = (AbstractValue) that;
        int otherType = other.zza();
        if (AbstractValue.typeCode((byte) 96) != otherType) {
            // Values of another type sort by the difference of the two type codes.
            return AbstractValue.typeCode((byte) 96) - other.zza();
        }
        QuotedStringValue s = (QuotedStringValue) other;
        String value = this.value;
        String otherValue = s.value;
        // Shorter strings sort first regardless of content: "zz" comes before "aaa" because 2 − 3
        // = −1.
        if (value.length() != otherValue.length()) {
            return value.length() - otherValue.length();
        }
        // Only strings of the same length reach String.compareTo; for example, "ab" against "ac"
        // gives −1.
        return value.compareTo(otherValue);
    }

    public QuotedStringValue(String str) {
        this.value = str;
    }
}
