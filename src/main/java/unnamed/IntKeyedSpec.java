/*
 * Final subclass passing its int straight to the IntValueHolder constructor.
 */
package unnamed;

public final class IntKeyedSpec extends IntValueHolder {
  public IntKeyedSpec(int i) {
    super(i);
  }
}
