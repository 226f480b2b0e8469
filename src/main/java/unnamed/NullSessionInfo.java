/*
 * Shared session info that reports no session: getSessionId always returns null and isEnabled
 * always returns false.
 */
package unnamed;

public final class NullSessionInfo {

    public static final NullSessionInfo INSTANCE = new NullSessionInfo();

    public final String getSessionId() {
        return null;
    }

    public final boolean isEnabled() {
        return false;
    }
}
