/*
 * Argument type named "integer" that writes int values to a Bundle through BundleSanitizer, reads
 * them back through BundleReader, and parses text into an Integer.
 */
package unnamed;

import android.os.Bundle;

import kotlin.text.CharsKt;

public final class IntegerNavType extends ArgumentType {

    public IntegerNavType() {
        super(false);
    }

    @Override
    public String getTypeName() {
        return "integer";
    }

    @Override
    public void put(Bundle $this$put, String str, Object obj) {
        // obj must be a Number, and intValue narrows it, so a Long of 4294967301 is stored as 5.
        putInt($this$put, str, ((Number) obj).intValue());
    }


    @Override
    public Integer get(Bundle bundle, String key) {
        // These getClass calls throw NullPointerException on a null bundle or key before anything
        // is read.
        bundle.getClass();
        key.getClass();
        return BundleReader.getInt(BundleReader.wrap(bundle), key);
    }


    @Override
    public Integer parseValue(String str) {
        str.getClass();
        // When the f.Y check passes, the first two characters are dropped and the rest is parsed
        // in base 16. Otherwise the text is parsed as decimal, and malformed text throws
        // NumberFormatException.
        return kotlin.text.f.Y(str, "", false, 2, null) ? Integer.parseInt(str.substring(2), CharsKt.checkRadix(16)) : Integer.parseInt(str);
    }


    public void putInt(Bundle bundle, String key, int value) {
        bundle.getClass();
        key.getClass();
        BundleSanitizer.putInt(BundleSanitizer.wrap(bundle), key, value);
    }
}
