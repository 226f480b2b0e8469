package com.peltador.android.bestsellers.vo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Immutable wrapper around a list of BookResult. results is never null, and bookCategory is
 * derived rather than supplied.
 */
public final class ImmutableBookResults extends BookResults {
  private final ImmutableList<BookResult> results;
  private final BookCategory bookCategory;

  private ImmutableBookResults(ImmutableList<BookResult> results) {
    this.results = results;
    // bookCategory comes from BookResults.bookCategory() after results is assigned, so the
    // results() override here already returns the list if it is called. Null throws
    // NullPointerException with "bookCategory".
    this.bookCategory = (BookCategory) Preconditions.checkNotNull(super.bookCategory(), "bookCategory");
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public ImmutableList<BookResult> results() {
    return results;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookResults#results() results}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableBookResults withResults(BookResult... elements) {
    // Always builds a new instance and runs check() again. Null elements throw
    // NullPointerException.
    ImmutableList<BookResult> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBookResults(newValue));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookResults#results() results}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of results elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableBookResults withResults(Iterable<? extends BookResult> elements) {
    // Only the same list object returns this. An equal copy still rebuilds and re-derives
    // bookCategory.
    if (this.results == elements) return this;
    ImmutableList<BookResult> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBookResults(newValue));
  }

  /**
   * @return The value of the {@code bookCategory} attribute
   */
  @Override
  public BookCategory bookCategory() {
    return bookCategory;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookResults
        && equalTo((ImmutableBookResults) another);
  }

  private boolean equalTo(ImmutableBookResults another) {
    return results.equals(another.results)
        && bookCategory.equals(another.bookCategory);
  }

  /**
   * Computes a hash code from attributes: {@code results}, {@code bookCategory}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = 5381 * 33 + results.hashCode() = 177573 + that hash, then times 33 plus bookCategory's
    // hash, wrapping on overflow.
    int h = 5381;
    h += (h << 5) + results.hashCode();
    h += (h << 5) + bookCategory.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BookResults")
        .omitNullValues()
        .add("results", results)
        .add("bookCategory", bookCategory)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BookResults} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookResults instance
   */
  public static ImmutableBookResults copyOf(BookResults instance) {
    if (instance instanceof ImmutableBookResults) {
      return (ImmutableBookResults) instance;
    }
    // Only results is copied from a foreign instance. bookCategory is recomputed rather than read
    // from it.
    return ImmutableBookResults.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookResults ImmutableBookResults}.
   * <pre>
   * ImmutableBookResults.builder()
   *    .addResults|addAllResults(com.peltador.android.bestsellers.vo.BookResult) // {@link BookResults#results() results} elements
   *    .build();
   * </pre>
   * @return A new ImmutableBookResults builder
   */
  public static ImmutableBookResults.Builder builder() {
    return new ImmutableBookResults.Builder();
  }

  private static ImmutableBookResults validate(ImmutableBookResults instance) {
    instance.check();
    return instance;
  }

  /**
   * Builds instances of type {@link ImmutableBookResults ImmutableBookResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no required attributes, so build() with nothing added yields an empty list, which
     * still goes through check().
     */
    private ImmutableList.Builder<BookResult> results = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookResults} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookResults instance) {
      // Appends to any results already added; it does not replace them.
      Preconditions.checkNotNull(instance, "instance");
      addAllResults(instance.results());
      return this;
    }

    /**
     * Adds one element to {@link BookResults#results() results} list.
     * @param element A results element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(BookResult element) {
      this.results.add(element);
      return this;
    }

    /**
     * Adds elements to {@link BookResults#results() results} list.
     * @param elements An array of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(BookResult... elements) {
      this.results.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BookResults#results() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(Iterable<? extends BookResult> elements) {
      // Replaces the list builder, dropping earlier additions.
      this.results = ImmutableList.builder();
      return addAllResults(elements);
    }

    /**
     * Adds elements to {@link BookResults#results() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllResults(Iterable<? extends BookResult> elements) {
      this.results.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookResults ImmutableBookResults}.
     * @return An immutable instance of BookResults
     */
    public ImmutableBookResults build() {
      return ImmutableBookResults.validate(new ImmutableBookResults(results.build()));
    }
  }


}
