package unnamed;

/**
 * Adds an arity accessor to ModifierKey; no range is fixed here.
 */
public interface HasArity extends ModifierKey {

  public abstract int getArity();
}
