/*
 * Holds debug state in static fields that the INSTANCE accessors read and write, so every caller
 * sees the same debug flag, last URL and last message. The flag starts false and both strings
 * start null.
 */
package unnamed;

public final class DebugSettings {
    public static final DebugSettings INSTANCE = new DebugSettings();
    public static boolean debugEnabled;
    public static String lastUrl;
    public static String lastMessage;

    public final boolean getDebugEnabled() {
        return debugEnabled;
    }

    public final String getLastUrl() {
        return lastUrl;
    }

    public final String getLastMessage() {
        return lastMessage;
    }

    public final void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public final void setLastUrl(String url) {
        lastUrl = url;
    }

    public final void setLastMessage(String message) {
        lastMessage = message;
    }
}
