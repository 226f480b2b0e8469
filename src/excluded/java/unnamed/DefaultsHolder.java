/*
 * Builds one shared callback factory at class load, whose supplier always returns
 * OptionSet.DEFAULT.
 */
package unnamed;

public abstract class DefaultsHolder {
  public static final BaseCallbackFactory DEFAULT_LAZY = CallbackFactories.create(DefaultsHolder::defaultOptions);

  public static OptionSet defaultOptions() {
    return OptionSet.DEFAULT;
  }

  public static final BaseCallbackFactory getDefaultLazy() {
    return DEFAULT_LAZY;
  }
}
