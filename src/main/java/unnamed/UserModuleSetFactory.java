package unnamed;

import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Set;

/**
 * The graph's factory of the initializers the user module contributes as a whole set
 * (buildInitializerSet's first addAll), in Dagger's generated form. The user module binds no element, so
 * the set is empty.
 */
public final class UserModuleSetFactory {
  private UserModuleSetFactory() {
  }

  public static Set<Object> provide(UserModule module) {
    return Preconditions.checkNotNullFromProvides(Collections.emptySet());
  }
}
