package com.peltador.android.comments.model;

import com.google.common.collect.ImmutableList;

import unnamed.Checks;
import unnamed.ToStringHelper;

/**
 * Immutable subclass of ResultsVO carrying only the comments list. The private constructor means
 * instances come only from the builder or the with methods.
 */
public final class ImmutableResultsVO extends ResultsVO {
  private final ImmutableList<CommentVO> comments;

  private ImmutableResultsVO(ImmutableList<CommentVO> comments) {
    this.comments = comments;
  }

  /**
   * @return The value of the {@code comments} attribute
   */
  @Override
  public ImmutableList<CommentVO> comments() {
    return comments;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsVO#comments() comments} attribute.
   * @param value A new value for comments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsVO withComments(CommentVO... value) {
    // No shortcut here: a new instance is returned even if the given comments equal the current
    // ones.
    ImmutableList<CommentVO> newValue = ImmutableList.G(value);
    return new ImmutableResultsVO(newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link ResultsVO#comments() comments} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of comments elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsVO withComments(Iterable<? extends CommentVO> elements) {
    // Reference comparison only. An equal but distinct list still yields a new instance.
    if (this.comments == elements) return this;
    ImmutableList<CommentVO> newValue = ImmutableList.D(elements);
    return new ImmutableResultsVO(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResultsVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableResultsVO
            && equalTo((ImmutableResultsVO) another);
  }

  private boolean equalTo(ImmutableResultsVO another) {
    return comments.equals(another.comments);
  }

  /**
   * Computes a hash code from attributes: {@code comments}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Same as h * 33 + comments.hashCode(), with int overflow wrapping. An empty list hashes to 1,
    // so the result is 5381 * 33 + 1 = 177574.
    h += (h << 5) + comments.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResultsVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringHelper.start("ResultsVO")
        .prepare()
        .add("comments", comments)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ResultsVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResultsVO instance
   */
  public static ImmutableResultsVO copyOf(ResultsVO instance) {
    // Because the class is final, only this exact type passes, and it is returned without copying.
    if (instance instanceof ImmutableResultsVO) {
      return (ImmutableResultsVO) instance;
    }
    return ImmutableResultsVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResultsVO ImmutableResultsVO}.
   * <pre>
   * ImmutableResultsVO.builder()
   *    .addComments|addAllComments(CommentVO) // {@link ResultsVO#comments() comments} elements
   *    .comments(Iterable&amp;lt;? extends CommentVO&amp;gt;) // replaces all {@link ResultsVO#comments() comments} elements with the elements
   *    .build();
   * </pre>
   * @return A new ImmutableResultsVO builder
   */
  public static ImmutableResultsVO.Builder builder() {
    return new ImmutableResultsVO.Builder();
  }

  /**
   * Comments collected here accumulate. Every add method and from append, and only comments(...)
   * starts the list over.
   */
  public static final class Builder {
    private ImmutableList.a<CommentVO> comments = ImmutableList.z();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResultsVO} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResultsVO.Builder from(ResultsVO instance) {
      Checks.requireNonNull(instance, "instance");
      // Adds to any comments already present rather than replacing them.
      addAllComments(instance.comments());
      return this;
    }

    /**
     * Adds one element to {@link ResultsVO#comments() comments} list.
     * @param element A comments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResultsVO.Builder addComments(CommentVO element) {
      comments.a(element);
      return this;
    }

    /**
     * Adds elements to {@link ResultsVO#comments() comments} list.
     * @param elements An array of comments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResultsVO.Builder addComments(CommentVO... elements) {
      comments.i(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ResultsVO#comments() comments} list.
     * @param elements An iterable of comments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResultsVO.Builder comments(Iterable<? extends CommentVO> elements) {
      // Resetting first is what makes this a replace. Without it the elements would be appended to
      // the earlier ones.
      this.comments = ImmutableList.z();
      return addAllComments(elements);
    }

    /**
     * Adds elements to {@link ResultsVO#comments() comments} list.
     * @param elements An iterable of comments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableResultsVO.Builder addAllComments(Iterable<? extends CommentVO> elements) {
      this.comments.j(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableResultsVO ImmutableResultsVO}.
     * @return An immutable instance of ResultsVO
     */
    public ImmutableResultsVO build() {
      return new ImmutableResultsVO(comments.l());
    }
  }
}
