package unnamed;

/**
 * Adds an arity accessor to kotlin.Function; no range is fixed here.
 */
public interface HasArity extends kotlin.Function {

  public abstract int getArity();
}
