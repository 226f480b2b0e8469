/*
 * Value object pairing a session token with an app id. Equality, hashing and the text form all use
 * both fields, and either field may be null.
 */
package unnamed;

public final class OverlayDisplayDismissRequest
extends AbstractOverlayDisplayDismissRequest {
    public final String sessionToken;
    public final String appId;

    /**
     * The byte array argument is not stored.
     */
    public OverlayDisplayDismissRequest(String sessionToken, String appId, byte[] by) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final String getSessionToken() {
        return this.sessionToken;
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Reads the other object through its getters, so any AbstractOverlayDisplayDismissRequest
        // with equal values is equal.
        if (object instanceof AbstractOverlayDisplayDismissRequest) {
            AbstractOverlayDisplayDismissRequest other = (AbstractOverlayDisplayDismissRequest)object;
            if (this.sessionToken == null ? other.getSessionToken() == null : this.sessionToken.equals(other.getSessionToken())) {
                if (this.appId == null ? other.getAppId() == null : this.appId.equals(other.getAppId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 times 1000003, xors in each field hash with 0 for null, and multiplies by
        // 1000003 between the fields; with both fields null the result is 1000003 squared,
        // overflowed in int.
        int h = 1;
        h *= 1000003;
        int n = this.sessionToken == null ? 0 : this.sessionToken.hashCode();
        n = h ^ n;
        return n * 1000003 ^ (this.appId == null ? 0 : this.appId.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.sessionToken;
        int n = String.valueOf(string).length();
        String string2 = this.appId;
        // The capacity adds both field text lengths to a fixed count for the literal parts.
        return new StringBuilder(n + 50 + String.valueOf(string2).length() + 1).append("OverlayDisplayDismissRequest{sessionToken=").append(string).append(", appId=").append(string2).append("}").toString();
    }
}
