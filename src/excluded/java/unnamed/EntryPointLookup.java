/*
 * Resolves an entry point from an activity, or from the application behind a context, by casting
 * the component through ComponentCasts. The getClass() calls act as null checks and throw
 * NullPointerException before any lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class EntryPointLookup {
   public static final EntryPointLookup INSTANCE = new EntryPointLookup();

   public static final Object getForActivity(Activity activity, Class entryPoint) {
      activity.getClass();
      entryPoint.getClass();
      return ComponentCasts.castComponent(activity, entryPoint);
   }

   public static final Object getForApplication(Context context, Class entryPoint) {
      context.getClass();
      entryPoint.getClass();
      return ComponentCasts.castComponent(ContextUnwrapper.getApplication(context.getApplicationContext()), entryPoint);
   }
}
