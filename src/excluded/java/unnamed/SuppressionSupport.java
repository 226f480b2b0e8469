/*
 * Adds and lists suppressed exceptions using Throwable's own methods when the SDK level is 19 or
 * higher. Otherwise it falls back to ThrowableSupport.
 */
package unnamed;

import java.util.List;

public class SuppressionSupport extends ThrowableSupport {
    /**
     * An unknown level (null) counts as new enough, so when the level cannot be read, the
     * Throwable methods are used.
     */
    private final boolean isSdkAtLeast(int i) {
        Integer version = SdkVersionHolder.SDK_INT;
        return version == null || version.intValue() >= i;
    }

    @Override
    public void addSuppressed(Throwable exception, Throwable exceptionToSuppress) {
        exception.getClass();
        exceptionToSuppress.getClass();

        if (isSdkAtLeast(19)) {
            exception.addSuppressed(exceptionToSuppress);
        } else {
            super.addSuppressed(exception, exceptionToSuppress);
        }
    }

    @Override
    public List getSuppressed(Throwable throwable) {
        throwable.getClass();
        if (isSdkAtLeast(19)) {
            Throwable[] suppressed = throwable.getSuppressed();
            suppressed.getClass();
            // The array is returned as a List through ArrayCopier.asList.
            return ArrayCopier.asList(suppressed);
        }
        return super.getSuppressed(throwable);
    }

    public static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE;
        public static final Integer SDK_INT;

        static {
            Integer sdkInt = null;
            INSTANCE = new SdkVersionHolder();
            try {
                // Reads android.os.Build.VERSION.SDK_INT by reflection, so this class still loads
                // where that platform class is absent. Only a positive Integer is kept.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                Integer version = value instanceof Integer ? (Integer) value : null;
                if (version != null && version.intValue() > 0) {
                    sdkInt = version;
                }
            } catch (Throwable ignored) {
                // SDK_INT stays unset when the version field cannot be read.
            }
            SDK_INT = sdkInt;
        }
    }
}
