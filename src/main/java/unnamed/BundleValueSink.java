/*
 * StringSink that writes typed values into an Android Bundle. putString rejects a null key or
 * value, and remove acts only when removeEmpty is set.
 */
package unnamed;

import android.os.Bundle;

public final class BundleValueSink implements StringSink {
    public final Bundle bundle;
    public final boolean removeEmpty;

    public BundleValueSink(Bundle bundle, boolean removeEmpty) {
        this.bundle = bundle;
        this.removeEmpty = removeEmpty;
    }

    @Override
    public void putString(String key, String value) {
        key.getClass();
        value.getClass();
        this.bundle.putString(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        key.getClass();
        this.bundle.putLong(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        key.getClass();
        this.bundle.putInt(key, value);
    }

    @Override
    public void remove(String key) {
        key.getClass();
        // The key is kept with a null string rather than deleted, so it still appears among the
        // bundle's keys.
        if (this.removeEmpty) {
            bundle.putString(key, (String) null);
        }
    }
}
