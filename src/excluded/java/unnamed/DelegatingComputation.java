/*
 * Abstract Computation that answers each query by forwarding it to the Computation that subclasses
 * return from getDelegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingComputation extends Computation {
  public DelegatingComputation() {
    super(null);
  }

  // Follows the chain of delegates down to the first one that does not delegate further.
  @Override
  public final RootValue getRoot() {
    Computation computation = getDelegate();

    while (computation instanceof DelegatingComputation) {
      computation = ((DelegatingComputation) computation).getDelegate();
    }

    // The cast assumes the innermost non-delegating computation is a RootValue; any other type
    // throws ClassCastException.
    return (RootValue) computation;
  }

  @Override
  public List getArguments() {
    return getDelegate().getArguments();
  }

  @Override
  public Schema getSchema() {
    return getDelegate().getSchema();
  }

  @Override
  public TypeConstructorContract getConstructor() {
    return getDelegate().getConstructor();
  }

  @Override
  public boolean isNullable() {
    return getDelegate().isNullable();
  }

  @Override
  public MemberScope3 getMemberScope() {
    return getDelegate().getMemberScope();
  }

  public abstract Computation getDelegate();

  public abstract boolean isComputed();

  @Override
  public String toString() {
    // getDelegate is not called until isComputed returns true, so toString works before the
    // delegate exists.
    return isComputed() ? getDelegate().toString() : "<Not computed yet>";
  }
}
