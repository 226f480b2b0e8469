package unnamed;

import dagger.internal.Factory;

/**
 * Dagger's factory for {@link WebActivityNavigator}, whose constructor takes nothing: the graph
 * calls {@link #provideAdapter()} for each web-page navigator it hands to a preference, a fragment
 * or its webActivityNavigator() accessor, so each gets a new instance.
 */
public final class AdapterProvider implements Factory<WebActivityNavigator> {
  @Override
  public WebActivityNavigator get() {
    return provideAdapter();
  }

  public static AdapterProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebActivityNavigator provideAdapter() {
    return new WebActivityNavigator();
  }

  private static final class InstanceHolder {
    static final AdapterProvider INSTANCE = new AdapterProvider();
  }
}
