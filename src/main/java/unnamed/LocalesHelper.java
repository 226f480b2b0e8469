/*
 * Wraps a Configuration's locale list in LocaleListCompat, reading it through the nested
 * Api24Impl.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocalesHelper {
    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        return LocaleListCompat.wrap(Api24Impl.getLocales(configuration));
    }

    public abstract static class Api24Impl {
        public static LocaleList getLocales(Configuration configuration) {
            // Configuration.getLocales needs API level 24 or later, and fromConfiguration calls it
            // without a version check.
            return configuration.getLocales();
        }
    }
}
