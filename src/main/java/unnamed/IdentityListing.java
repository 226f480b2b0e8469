/*
 * Binder interface that exposes an int array of indices and a list of entries.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface IdentityListing extends IInterface {
    int[] getIndices();

    List getEntries();
}
