package unnamed;

import javax.inject.Provider;

/**
 * Dagger's factory of the fragment component's binding from its FragmentModule: the value the
 * app's page context source holds when the fragment asks for it.
 */
public final class FragmentModuleFactory {
  private FragmentModuleFactory() {
  }

  public static <T> T provide(FragmentModule module, Provider<T> pageContextSource) {
    return pageContextSource.get();
  }
}
