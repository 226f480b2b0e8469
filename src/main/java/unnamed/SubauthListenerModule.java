package unnamed;

import dagger.internal.Preconditions;

/**
 * The graph's factory of the SubAuthListener of case 23 (which the subauth entries
 * hand to the SDK), in Dagger's generated form: the event listener it is given.
 */
public final class SubauthListenerModule {
  private SubauthListenerModule() {
  }

  public static SubAuthListener provide(SubauthEventListener listener) {
    return Preconditions.checkNotNullFromProvides(listener);
  }
}
