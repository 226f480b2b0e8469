/*
 * Holds two Android Bundles exactly as given; neither is checked for null.
 */
package unnamed;

import android.os.Bundle;

public final class BundlePair {
    public final Bundle firstBundle;
    public final Bundle secondBundle;

    public BundlePair(Bundle bundle, Bundle bundle2) {
        this.firstBundle = bundle;
        this.secondBundle = bundle2;
    }
}
