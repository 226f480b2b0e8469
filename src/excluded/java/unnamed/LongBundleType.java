/*
 * Converts between long values and Bundle entries, and parses long literals written as text.
 * Reading and writing go through BundleAccess and BundleSanitizer views of the bundle; parsing
 * accepts decimal or "0x" hexadecimal text with an optional trailing "L".
 */
package unnamed;

import android.os.Bundle;

import kotlin.text.CharsKt;

public final class LongBundleType extends BundleType {

    public LongBundleType() {
        super(false);
    }

    @Override
    public String getTypeName() {
        return "long";
    }

    public void putLong(Bundle bundle, String key, long value) {
        BundleSanitizer.putLong(BundleSanitizer.of(bundle), key, value);
    }

    @Override
    public void putValue(Bundle bundle, String key, Object value) {
        // Any Number is narrowed with longValue(), so a Double 2.9 is stored as 2; a non-Number
        // value throws ClassCastException.
        this.putLong(bundle, key, ((Number) value).longValue());
    }

    @Override
    public Long getValue(Bundle bundle, String key) {
        return BundleAccess.getLong(BundleAccess.of(bundle), key);
    }

    @Override
    public Long parseValue(String value) {
        String number;
        // Drop a trailing "L" suffix
        if (kotlin.text.f.I(value, "L", false, 2, null)) {
            number = value.substring(0, value.length() - 1);
        } else {
            number = value;
        }
        // The "0x" test runs on the raw text, but parsing uses the suffix-stripped copy: "0x1FL"
        // becomes "0x1F", then "1F", which parses in base 16 to 31.
        return kotlin.text.f.Y(value, "0x", false, 2, null) ? Long.parseLong(number.substring(2), CharsKt.checkRadix(16))
                : Long.parseLong(number);
    }
}
