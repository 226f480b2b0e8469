/*
 * Wraps a Context, exposing it directly, resolving its Application, and turning resource ids into
 * resource names.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }

   public final Object getApplication() {
      Object result = this.context;
      if (result != null) {
         result = ((Context)result).getApplicationContext();
      } else {
         result = null;
      }

      // Gives null when the context is null or its application context is not an Application.
      if (result instanceof Application) {
         result = (Application)result;
      } else {
         result = null;
      }

      return result;
   }

   public final Context getContext() {
      return this.context;
   }

   public final String getResourceName2(int resId) {
       try {
           Context context = this.context;
           // A null context throws NullPointerException here, which the catch does not handle.
           return context.getResources().getResourceName(resId);
       } catch (Resources.NotFoundException e) {
           // An id with no resource falls back to its decimal text, so 42 gives "42".
           return String.valueOf(resId);
       }
   }
}
