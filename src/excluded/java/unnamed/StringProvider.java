/*
 * Supplies a String from StringModule.provideValue through one shared provider. A null value is
 * rejected by Dagger's checkNotNull, which throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class StringProvider implements ValueSupplier {

    @Override
    public String get() {
        return provideString();
    }

    public static StringProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideString() {
        return (String) Preconditions.checkNotNull(StringModule.provideValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is created when this nested holder is first initialized, so create always returns
     * the same object.
     */
    public abstract static class InstanceHolder {

        public static final StringProvider INSTANCE = new StringProvider();

        public static StringProvider getInstance() {
            return INSTANCE;
        }
    }
}
