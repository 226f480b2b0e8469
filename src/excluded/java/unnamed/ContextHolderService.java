/*
 * Binder interface with a single call that returns an AdRequest.
 */
package unnamed;

import android.os.IInterface;

public interface ContextHolderService extends IInterface {
   AdRequest getContextWrapper();
}
