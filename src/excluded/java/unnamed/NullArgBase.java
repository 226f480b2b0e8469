/*
 * Base class whose only constructor passes null to the ValueHolder constructor.
 */
package unnamed;

public abstract class NullArgBase extends ValueHolder {

  protected NullArgBase() {
    super(null);
  }
}
