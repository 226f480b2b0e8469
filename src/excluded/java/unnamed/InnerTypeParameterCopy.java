/*
 * Wraps a type parameter descriptor and forwards most queries to it. It reports its own containing
 * declaration instead, adds a fixed offset to the index, and always says it is captured from an
 * outer declaration. The constructor and most forwarded results go through requireNonNull, so a
 * null from the wrapped descriptor throws NullPointerException here.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** Delegates to another type parameter, shifting its index by a fixed offset. */
public final class InnerTypeParameterCopy implements TypeParameterDescriptor {
  public final TypeParameterDescriptor original;
  public final Configurable containingDeclaration;
  /**
   * Holds the constructor's index argument, which getIndex adds to the wrapped descriptor's index.
   */
  public final int indexOffset;

  public InnerTypeParameterCopy(
      TypeParameterDescriptor original, Configurable containingDeclaration, int index) {
    Objects.requireNonNull(original);
    Objects.requireNonNull(containingDeclaration);
    this.original = original;
    this.containingDeclaration = containingDeclaration;
    this.indexOffset = index;
  }

  @Override
  public boolean isReified() {
    // Reports reified only when the original declares it so.
    return this.original.isReified();
  }

  @Override
  public TypeParameterDescriptor getOriginal() {
    // Returns the wrapped descriptor's own original rather than the wrapped descriptor itself.
    return (TypeParameterDescriptor) Objects.requireNonNull(this.original.getOriginal());
  }

  @Override
  public Configurable snapshot() {
    // Gives the containing declaration passed to this copy, not the wrapped one's.
    return this.containingDeclaration;
  }

  @Override
  public StorageManager2 getDefaultType() {
    return (StorageManager2) Objects.requireNonNull(this.original.getDefaultType());
  }

  @Override
  public SourceFileProvider getSource() {
    return (SourceFileProvider) Objects.requireNonNull(this.original.getSource());
  }

  @Override
  public EntrySet getAnnotations() {
    return this.original.getAnnotations();
  }

  @Override
  public int getIndex() {
    // For example, an offset of 2 over a wrapped parameter at index 1 gives 3.
    return this.indexOffset + this.original.getIndex();
  }

  @Override
  public DescriptorName getName() {
    return (DescriptorName) Objects.requireNonNull(this.original.getName());
  }

  @Override
  public List getUpperBounds() {
    return (List) Objects.requireNonNull(this.original.getUpperBounds());
  }

  @Override
  public Variance getVariance() {
    return (Variance) Objects.requireNonNull(this.original.getVariance());
  }

  @Override
  public TypeConstructorContract getTypeConstructor() {
    return (TypeConstructorContract) Objects.requireNonNull(this.original.getTypeConstructor());
  }

  @Override
  public KotlinType getUpperBoundType() {
    return (KotlinType) Objects.requireNonNull(this.original.getUpperBoundType());
  }

  @Override
  public Object apply(Key3 visitor, Object data) {
    // Dispatch is left entirely to the wrapped descriptor.
    return this.original.apply(visitor, data);
  }

  @Override
  public String toString() {
    // The suffix sets the copy apart from the descriptor it wraps in printed output.
    return this.original + "[inner-copy]";
  }

  @Override
  public boolean isCapturedFromOuterDeclaration() {
    // Constant true for every copy, whatever the wrapped descriptor reports.
    return true;
  }
}
