/*
 * Factory that yields the application context from an AdContext holder. get and provide both go
 * through contextFrom.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;

public final class ContextFactory2 implements InstanceFactory {
  public final AdContext holder;

  public ContextFactory2 (AdContext holder) {
    this.holder = holder;
  }

  public static ContextFactory2  create(AdContext holder) {
    return new ContextFactory2 (holder);
  }

  public static Context contextFrom(AdContext holder) {
    Context c = holder.getAppContext();
    // Dagger's checkNotNull throws NullPointerException when the holder has no context, so callers
    // never receive null.
    Preconditions.checkNotNull(c);
    return c;
  }

  public final Context get() {
    return contextFrom(holder);
  }

  @Override
  public final Object provide() {
    return contextFrom(holder);
  }
}
