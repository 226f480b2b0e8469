package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocalesHelper {
    public static LocaleListHolder fromConfiguration(Configuration configuration) {
        return LocaleListHolder.wrap(Api24Impl.getLocales(configuration));
    }

    /**
     * Configuration.getLocales exists only from API level 24.
     */
    public abstract static class Api24Impl {
        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
