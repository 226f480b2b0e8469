/*
 * Passes the one Context given at construction to each object handed to set; that object must be a
 * ContextConsumer, or the cast throws.
 */
package unnamed;

import android.content.Context;

public final class ContextAttacher implements ContextSetter{



  public final Context context;

  public ContextAttacher(Context context) {
    this.context = context;
  }

  @Override
  public final void set(Object object) {

    ((ContextConsumer) object).attachContext(context);

  }
}
