/*
 * Holds two public boolean flags and copies both through a shallow field clone.
 */
package unnamed;

public final class FlagHolder implements Cloneable {

  public boolean flagOne;
  public boolean flagTwo;

  @Override
  public final FlagHolder clone() {
    try {
      return (FlagHolder) super.clone();
    } catch (CloneNotSupportedException e) {
      // This branch cannot be reached, because the class implements Cloneable.
      InternalErrors.fail();
      return null;
    }
  }
}
