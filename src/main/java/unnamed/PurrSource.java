/*
 * Singleton exposing a fixed custom-title tag for the privacy and consent category; the version
 * constant copies CustomTitle's $stable value.
 */
package unnamed;

public final class PurrSource {
    public static final PurrSource INSTANCE = new PurrSource();
    public static final FunctionCategory.CustomTitle PURR_TAG = new FunctionCategory.CustomTitle("PURR (Privacy, CCPA, GDPR, TCF, GPP)");
    public static final int PURR_TAG_VERSION = FunctionCategory.CustomTitle.$stable;

    public final FunctionCategory.CustomTitle getTag() {
        return PURR_TAG;
    }
}
