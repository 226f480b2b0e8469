package unnamed;

import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Set;

/**
 * The graph's factory of the event tracker listeners a module contributes as a whole set, in Dagger's
 * generated form. No class contributes one, so the set is empty.
 */
public final class DefaultTrackerListeners {
  private DefaultTrackerListeners() {
  }

  public static Set<Registry.TrackerListener> provide() {
    return Preconditions.checkNotNullFromProvides(Collections.<Registry.TrackerListener>emptySet());
  }
}
