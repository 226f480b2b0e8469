package unnamed;

import android.widget.RemoteViews;

/**
 * Singleton that forwards to RemoteViews.addStableView, which adds nestedView into viewId under
 * the given stableId.
 */
public final class RemoteViewsHelper {
   public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

   public final void addStableView(RemoteViews parent, int viewId, RemoteViews nestedView, int stableId) {
      parent.addStableView(viewId, nestedView, stableId);
   }
}
