/*
 * Contract, taking a Continuation, for registering and unregistering analytics callbacks. The
 * companion Defaults singleton has no members.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AnalyticsRegistrar {
  public static final Defaults Companion = Defaults.$$INSTANCE;

  public static final class Defaults {
    public static final Defaults $$INSTANCE = new Defaults();
  }

  /**
   * Implementation that does nothing: both methods return Unit.INSTANCE at once, without using
   * their arguments or the continuation.
   */
  public static final class NoOpRegistrar implements AnalyticsRegistrar {
    public static final NoOpRegistrar INSTANCE = new NoOpRegistrar();

    @Override
    public Object register(String callbackFrom, String analyticsRegFn, String analyticsUnregFn, Continuation cont) {
      return Unit.INSTANCE;
    }

    @Override
    public Object unregister(Continuation cont) {
      return Unit.INSTANCE;
    }
  }

  Object register(String str, String str2, String str3, Continuation continuation);

  Object unregister(Continuation continuation);
}
