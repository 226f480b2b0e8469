package com.peltador.android.comments;

import com.google.common.base.Preconditions;
import com.google.common.base.f;
import com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of ResultsVO holding one ordered list of comments. Instances come only
 * from builder(), copyOf or the with-methods, because the constructor is private.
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
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsVO withComments(CommentVO... elements) {
    // The varargs form always allocates a new instance, even when the elements equal the current
    // list. A null array or a null element throws.
    ImmutableList<CommentVO> newValue = ImmutableList.copyOf(elements);
    return new ImmutableResultsVO(newValue);
  }

  /**
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsVO withComments(Iterable<? extends CommentVO> elements) {
    // Identity shortcut: passing back the list from comments() returns this. An equal but distinct
    // list is still copied.
    if (this.comments == elements) return this;
    ImmutableList<CommentVO> newValue = ImmutableList.copyOf(elements);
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
    // List equality, so the same comments in another order are not equal.
    return comments.equals(another.comments);
  }

  /**
   * Computes a hash code from attributes: {@code comments}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 31;
    // 31 * 17 plus the list hash. An empty list hashes to 1, giving 528.
    h = h * 17 + comments.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResultsVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return f.toStringHelper("ResultsVO")
        .omitNullValues()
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
    // An instance that is already immutable is returned without copying, since its list cannot
    // change.
    if (instance instanceof ImmutableResultsVO) {
      return (ImmutableResultsVO) instance;
    }
    return ImmutableResultsVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableResultsVO ImmutableResultsVO}.
   * @return A new ImmutableResultsVO builder
   */
  public static ImmutableResultsVO.Builder builder() {
    return new ImmutableResultsVO.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResultsVO ImmutableResultsVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Comments accumulate until build(), and from() and addAllComments append rather than replace.
     */
    private ImmutableList.Builder<CommentVO> comments = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResultsVO} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ResultsVO instance) {
      // A null instance fails here, with a message naming "instance", before comments() is read.
      Preconditions.checkNotNull(instance, "instance");
      addAllComments(instance.comments());
      return this;
    }

    /**
     * Adds one element to {@link ResultsVO#comments() comments} list.
     * @param element A comments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addComments(CommentVO element) {
      // The Guava list builder rejects null elements, so a null throws here rather than at
      // build().
      this.comments.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ResultsVO#comments() comments} list.
     * @param elements An array of comments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addComments(CommentVO... elements) {
      this.comments.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ResultsVO#comments() comments} list.
     * @param elements An iterable of comments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder comments(Iterable<? extends CommentVO> elements) {
      // A fresh list builder drops all comments added so far, including those copied by from().
      this.comments = ImmutableList.builder();
      return addAllComments(elements);
    }

    /**
     * Adds elements to {@link ResultsVO#comments() comments} list.
     * @param elements An iterable of comments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllComments(Iterable<? extends CommentVO> elements) {
      this.comments.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableResultsVO ImmutableResultsVO}.
     * @return An immutable instance of ResultsVO
     */
    public ImmutableResultsVO build() {
      // Each call snapshots the comments added so far, and the builder stays usable afterwards.
      return new ImmutableResultsVO(comments.build());
    }
  }
}
