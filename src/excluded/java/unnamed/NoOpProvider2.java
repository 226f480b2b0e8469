/*
 * Shared singleton Provider3 with no members of its own.
 */
package unnamed;

public final class NoOpProvider2 implements Provider3 {
  public static final NoOpProvider2 INSTANCE = new NoOpProvider2();
}
