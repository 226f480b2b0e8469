/*
 * Value object holding an activity, an ad overlay, a label and a uri, read through the getters of
 * AbstractOfflineUtilsParams. Equality and hashing cover all four fields. Equality reads the other
 * object through those getters, so any AbstractOfflineUtilsParams holding the same values counts
 * as equal.
 */
package unnamed;

import android.app.Activity;

public final class OfflineUtilsParams
extends AbstractOfflineUtilsParams {
    public final Activity activity;
    public final com.google.android.gms.ads.internal.overlay.b adOverlay;
    public final String label;
    public final String uri;

    /**
     * The uri field takes the publicKey argument, and the signature array is not kept.
     */
    public OfflineUtilsParams(Activity activity, com.google.android.gms.ads.internal.overlay.b adOverlay, String label, String publicKey, byte[] signature) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.label = label;
        this.uri = publicKey;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final com.google.android.gms.ads.internal.overlay.b getAdOverlay() {
        return this.adOverlay;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AbstractOfflineUtilsParams) {
            AbstractOfflineUtilsParams other = (AbstractOfflineUtilsParams)object;
            // activity is dereferenced directly, so it must be non-null here; for the other three
            // fields, two nulls count as equal.
            if (this.activity.equals(other.getActivity()) && (this.adOverlay == null ? other.getAdOverlay() == null : this.adOverlay.equals(other.getAdOverlay())) && (this.label == null ? other.getLabel() == null : this.label.equals(other.getLabel())) && (this.uri == null ? other.getUri() == null : this.uri.equals(other.getUri()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes together with xor and multiplication by 1000003, using 0 for
        // a null overlay, label or uri, so equal objects hash alike.
        int n = this.activity.hashCode() ^ 1000003;
        n = (n * 1000003 ^ (this.adOverlay == null ? 0 : this.adOverlay.hashCode())) * 1000003;
        n = (n ^ (this.label == null ? 0 : this.label.hashCode())) * 1000003;
        return n ^ (this.uri == null ? 0 : this.uri.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.activity.toString();
        String string2 = String.valueOf(this.adOverlay);
        String string3 = this.label;
        String string4 = this.uri;
        // Sizes the StringBuilder from the field texts plus fixed counts for the literal parts;
        // String.valueOf turns a null label or uri into "null".
        int n = string.length() + 40 + string2.length() + 13 + String.valueOf(string3).length() + 6 + String.valueOf(string4).length();
        return new StringBuilder(n + 1).append("OfflineUtilsParams{activity=").append(string).append(", adOverlay=").append(string2).append("").append(string3).append(", uri=").append(string4).append("}").toString();
    }
}
