package com.peltador.android.comments;

import com.google.common.base.Preconditions;
import com.google.common.base.f;
import com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of MetaResultsVO holding one ordered list of assets. Instances come
 * only from builder(), copyOf or the with-methods, because the constructor is private.
 */
public final class ImmutableMetaResultsVO extends MetaResultsVO {
  private final ImmutableList<CommentMetadataVO> assets;

  private ImmutableMetaResultsVO(ImmutableList<CommentMetadataVO> assets) {
    this.assets = assets;
  }

  /**
   * @return The value of the {@code assets} attribute
   */
  @Override
  public ImmutableList<CommentMetadataVO> assets() {
    return assets;
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetaResultsVO withAssets(CommentMetadataVO... elements) {
    // The varargs form always allocates a new instance, even when the elements match the current
    // list. A null array or a null element throws.
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMetaResultsVO(newValue);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetaResultsVO withAssets(Iterable<? extends CommentMetadataVO> elements) {
    // Identity shortcut: passing back the list from assets() returns this unchanged. An equal but
    // distinct list is still copied.
    if (this.assets == elements) return this;
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMetaResultsVO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMetaResultsVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMetaResultsVO
        && equalTo((ImmutableMetaResultsVO) another);
  }

  private boolean equalTo(ImmutableMetaResultsVO another) {
    // List equality, so the same assets in a different order are not equal.
    return assets.equals(another.assets);
  }

  /**
   * Computes a hash code from attributes: {@code assets}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    // 31 * 17 plus the list hash. An empty list hashes to 1, giving 527 + 1 = 528.
    h = h * 17 + assets.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MetaResultsVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return f.toStringHelper("MetaResultsVO")
        .omitNullValues()
        .add("assets", assets)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MetaResultsVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MetaResultsVO instance
   */
  public static ImmutableMetaResultsVO copyOf(MetaResultsVO instance) {
    // An instance that is already immutable is returned as is, not copied, since its list cannot
    // change.
    if (instance instanceof ImmutableMetaResultsVO) {
      return (ImmutableMetaResultsVO) instance;
    }
    return ImmutableMetaResultsVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
   * @return A new ImmutableMetaResultsVO builder
   */
  public static ImmutableMetaResultsVO.Builder builder() {
    return new ImmutableMetaResultsVO.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Elements accumulate until build(), and from() and addAllAssets append rather than replace.
     */
    private ImmutableList.Builder<CommentMetadataVO> assets = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MetaResultsVO} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MetaResultsVO instance) {
      // A null instance fails here, with a message naming "instance", before assets() is read.
      Preconditions.checkNotNull(instance, "instance");
      addAllAssets(instance.assets());
      return this;
    }

    /**
     * Adds one element to {@link MetaResultsVO#assets() assets} list.
     * @param element A assets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssets(CommentMetadataVO element) {
      // The Guava list builder rejects null elements, so a null throws here at once rather than at
      // build().
      this.assets.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MetaResultsVO#assets() assets} list.
     * @param elements An array of assets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssets(CommentMetadataVO... elements) {
      this.assets.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MetaResultsVO#assets() assets} list.
     * @param elements An iterable of assets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder assets(Iterable<? extends CommentMetadataVO> elements) {
      // A fresh list builder discards everything added so far, including elements copied by
      // from().
      this.assets = ImmutableList.builder();
      return addAllAssets(elements);
    }

    /**
     * Adds elements to {@link MetaResultsVO#assets() assets} list.
     * @param elements An iterable of assets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAssets(Iterable<? extends CommentMetadataVO> elements) {
      this.assets.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
     * @return An immutable instance of MetaResultsVO
     */
    public ImmutableMetaResultsVO build() {
      // build() may be called more than once, and each call snapshots the elements added up to
      // that point.
      return new ImmutableMetaResultsVO(assets.build());
    }
  }
}
