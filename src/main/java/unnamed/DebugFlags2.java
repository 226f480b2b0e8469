package unnamed;

/** Holds a global flag. */
public abstract class DebugFlags2 {

  /**
   * Defaults to false until some code assigns it.
   */
  public static boolean enabled;

  /** Returns whether the flag is set. */
  public static boolean getEnabled() {
    return enabled;
  }
}
