package com.peltador.android.comments.model;

import com.google.common.collect.ImmutableList;

import unnamed.Checks;
import unnamed.ToStringHelper;

/**
 * Immutable value holding only the assets list of a MetaResultsVO. The constructor is private, so
 * every instance comes from the builder or from one of the with methods.
 */
public final class ImmutableMetaResultsVO implements MetaResultsVO {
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
   * Copy the current immutable object by setting a value for the {@link MetaResultsVO#assets() assets} attribute.
   * @param value A new value for assets
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetaResultsVO withAssets(CommentMetadataVO... value) {
    // Unlike the Iterable overload, this one has no shortcut: it returns a new instance even when
    // the elements match the current ones.
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.G(value);
    return new ImmutableMetaResultsVO(newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link MetaResultsVO#assets() assets} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of assets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMetaResultsVO withAssets(Iterable<? extends CommentMetadataVO> elements) {
    // Only the identical list object short-circuits. A different list with equal elements still
    // produces a new instance.
    if (this.assets == elements) return this;
    ImmutableList<CommentMetadataVO> newValue = ImmutableList.D(elements);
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
    return assets.equals(another.assets);
  }

  /**
   * Computes a hash code from attributes: {@code assets}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Equivalent to h * 33 + assets.hashCode(), wrapping silently on int overflow. For an empty
    // list, whose List hash is 1, this gives 5381 * 33 + 1 = 177574.
    h += (h << 5) + assets.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MetaResultsVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringHelper.start("MetaResultsVO")
        .prepare()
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
    // The class is final, so this matches exactly this type, and that instance is shared as is
    // rather than copied.
    if (instance instanceof ImmutableMetaResultsVO) {
      return (ImmutableMetaResultsVO) instance;
    }
    return ImmutableMetaResultsVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
   * <pre>
   * ImmutableMetaResultsVO.builder()
   *    .addAssets|addAllAssets(com.peltador.android.comments.model.CommentMetadataVO) // {@link MetaResultsVO#assets() assets} elements
   *    .assets(Iterable&amp;lt;? extends com.peltador.android.comments.model.CommentMetadataVO&amp;gt;) // replaces all {@link MetaResultsVO#assets() assets} elements with the elements
   *    .build();
   * </pre>
   * @return A new ImmutableMetaResultsVO builder
   */
  public static ImmutableMetaResultsVO.Builder builder() {
    return new ImmutableMetaResultsVO.Builder();
  }

  /**
   * The list accumulates across calls. addAssets, addAllAssets and from all append, and only
   * assets(...) discards what was collected.
   */
  public static final class Builder {
    private ImmutableList.a<CommentMetadataVO> assets = ImmutableList.z();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MetaResultsVO} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMetaResultsVO.Builder from(MetaResultsVO instance) {
      Checks.requireNonNull(instance, "instance");
      // Appends to whatever the builder already holds, so calling from twice with the same
      // instance doubles every entry.
      addAllAssets(instance.assets());
      return this;
    }

    /**
     * Adds one element to {@link MetaResultsVO#assets() assets} list.
     * @param element A assets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMetaResultsVO.Builder addAssets(CommentMetadataVO element) {
      assets.a(element);
      return this;
    }

    /**
     * Adds elements to {@link MetaResultsVO#assets() assets} list.
     * @param elements An array of assets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMetaResultsVO.Builder addAssets(CommentMetadataVO... elements) {
      assets.i(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MetaResultsVO#assets() assets} list.
     * @param elements An iterable of assets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMetaResultsVO.Builder assets(Iterable<? extends CommentMetadataVO> elements) {
      // The reset must come before the add, or the new elements would be appended after the old
      // ones instead of replacing them.
      this.assets = ImmutableList.z();
      return addAllAssets(elements);
    }

    /**
     * Adds elements to {@link MetaResultsVO#assets() assets} list.
     * @param elements An iterable of assets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableMetaResultsVO.Builder addAllAssets(Iterable<? extends CommentMetadataVO> elements) {
      this.assets.j(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMetaResultsVO ImmutableMetaResultsVO}.
     * @return An immutable instance of MetaResultsVO
     */
    public ImmutableMetaResultsVO build() {
      return new ImmutableMetaResultsVO(assets.l());
    }
  }
}
