/*
 * Accepts versions 1.4 and later, judged by major then minor: 1.3 and 0.9 fail, while 1.4 and 2.0
 * pass. isSupported null-checks the version before delegating.
 */
package unnamed;

public abstract class VersionSupport {
    public static final boolean isSupportedVersion(BinaryVersion version) {
        version.getClass();
        if (version.getMajor() == 1 && version.getMinor() >= 4) {
            return true;
        }
        if (version.getMajor() > 1) {
            return true;
        }
        return false;
    }

    public static final boolean isSupported(BinaryVersion version) {
        version.getClass();
        return isSupportedVersion(version);
    }
}
