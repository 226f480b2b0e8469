package unnamed;

/**
 * Has no members of its own; use the shared INSTANCE.
 */
public final class EmptyFactory implements Factory2 {
  public static final Factory2 INSTANCE = new EmptyFactory();
}
