/*
 * Stores a LifecycleOwner as a view tag and finds the nearest one by searching a view and then its
 * ancestors. setLifecycleOwner writes the same tag that findLifecycleOwner reads, so passing null
 * clears it and the lookup moves on to the parent.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeLifecycleOwners {
  public static final LifecycleOwner findLifecycleOwner(View view) {
    view.getClass();
    // Walk up the view hierarchy until a view carries a lifecycle owner tag.
    while(view != null) {
      Object tag = view.getTag(ViewTreeIds.view_tree_lifecycle_owner);
      LifecycleOwner owner = null;
      if(tag instanceof LifecycleOwner) {
        owner = (LifecycleOwner)tag;
      }

      if(owner != null) {
        return owner;
      }

      ViewParent parent = ViewParents.getParent(view);
      // The search ends with null once the parent is not a View, as happens at the root of the
      // hierarchy.
      if(parent instanceof View) {
        view = (View)parent;
      } else {
        view = null;
      }
    }

    return null;
  }

  public static final void setLifecycleOwner(View view, LifecycleOwner owner) {
    view.getClass();
    view.setTag(ViewTreeIds.view_tree_lifecycle_owner, owner);
  }
}
