/*
 * Finds the distinct root views of tracked views that are attached, shown and not inside a fully
 * transparent ancestor. It sorts those roots by ascending Z and passes each one to the visitor
 * together with the delegate collector. getOutputDeviceInfo returns a JSON object with zero bounds
 * and a noOutputDevice flag taken from OutputDevices.getStatus.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewHierarchyWrapper implements ViewHierarchyCollector {
   public final ViewHierarchyCollector delegate;

   public ViewHierarchyWrapper(ViewHierarchyCollector delegate) {
      this.delegate = delegate;
   }

   @Override
   public void collectViewHierarchy(View view, JSONObject state, ViewVisitor visitor, boolean ignored, boolean propagated) {
      List roots = new ArrayList();
      ViewTracker tracker = ViewTracker.getInstance();
      // With no tracker the root list stays empty and nothing is visited.
      if (tracker != null) {
         Collection trackedViews = tracker.getTrackedViews();
         int size = trackedViews.size();
         // Compares roots by reference, not equals; the constructor argument is only a size hint.
         Map seen = new IdentityHashMap(size + size + 3);
         Iterator iterator = trackedViews.iterator();

         outer:
         while(iterator.hasNext()) {
            TrackedView trackedView = (TrackedView)iterator.next();
            View child = trackedView.getView();
            if (child != null && child.isAttachedToWindow() && child.isShown()) {
               // Skip views that sit inside a fully transparent ancestor.
               View current;
               // Checks the view itself and then each parent that is a View, stopping at the first
               // non-View parent.
               for(current = child; current != null; current = current.getParent() instanceof View ? (View)current.getParent() : null) {
                  if (current.getAlpha() == 0.0F) {
                     continue outer;
                  }
               }

               View root = child.getRootView();
               // Each root is added once, even when several tracked views share it.
               if (root != null && !seen.containsKey(root)) {
                  seen.put(root, root);
                  float z = root.getZ();
                  int index = roots.size();

                  // Keep the roots ordered by ascending Z.
                  while(true) {
                     if (index <= 0) {
                        index = 0;
                        break;
                     }

                     if (!(((View)roots.get(index - 1)).getZ() > z)) {
                        break;
                     }

                     --index;
                  }

                  roots.add(index, root);
               }
            }
         }
      }

      int count = roots.size();

      for(int i = 0; i < count; ++i) {
         // Roots are visited lowest Z first.
         visitor.visit((View)roots.get(i), this.delegate, state, propagated);
      }

   }

   @Override
   public final JSONObject getOutputDeviceInfo(View view) {
      JSONObject object = JsonObjects.withBounds(0, 0, 0, 0);
      int status = OutputDevices.getStatus();
      int ordinal = status - 1;
      // A status of 0 throws NullPointerException; otherwise status 1 (ordinal 0) means no output
      // device.
      if (status == 0) {
         throw null;
      }

      try {
         object.put("noOutputDevice", ordinal == 0);
      } catch (JSONException e) {
         // A failed put is only logged, and the object is returned without the flag.
         Logs.error("Error with setting output device status", e);
      }

      return object;
   }
}
