/*
 * Weak reference to a View, so holding it doesn't keep the view alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference {
   public ViewWeakRef(View view) {
      super(view);
   }
}
