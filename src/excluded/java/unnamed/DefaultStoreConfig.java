/*
 * Holds one store configuration, built once in the static initializer, with a max count of 100 and
 * a max age of 24 hours.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DefaultStoreConfig {
    public static final DefaultStoreConfig INSTANCE = new DefaultStoreConfig();
    public static final StoreConfig CONFIG;
    public static final long MAX_AGE;
    public static final long MAX_COUNT;

    static {
        // MAX_AGE holds a Kotlin Duration in its packed long form, not a count of milliseconds.
        MAX_AGE = DurationKt.toDuration(24, DurationUnit.HOURS);
        MAX_COUNT = 100L;
        // Built last, because the builder reads both limits assigned above.
        CONFIG = StoreConfig.Companion.builder().maxCount(MAX_COUNT).maxAge(MAX_AGE).build();
    }

    public final StoreConfig getConfig() {
        return CONFIG;
    }
}
