/*
 * Exposes VERSION, which the static initializer fixes at 0.
 */
package unnamed;

public abstract class IntConstants implements ConstantsContract {
  public static final int VERSION;

  static {
    VERSION = 0;
  }
}
