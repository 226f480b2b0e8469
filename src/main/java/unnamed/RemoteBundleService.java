/*
 * A Binder interface with one call that takes a Bundle and returns a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteBundleService extends IInterface {
   Bundle callBundle(Bundle bundle);
}
