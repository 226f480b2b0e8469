/*
 * Immutable Formatter holding one string; a null argument throws at getClass.
 */
package unnamed;

/** Holds a string value. */
public final class StringHolder3 implements Formatter {
  public final String value;

  public StringHolder3(String value) {
    value.getClass();
    this.value = value;
  }
}
