/*
 * Returns a new DefaultClientSession for the given context on each call.
 */
package unnamed;

import android.content.Context;

public abstract class StoreFactory {
   public static final ClientSession create(Context context) {
      return new DefaultClientSession(context);
   }
}
