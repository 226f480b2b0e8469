package com.peltador.android.api.cms;

import com.google.common.base.g;
import com.google.common.base.h;
import com.google.common.base.k;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Both attributes may be null. blogNames stays null unless the builder received elements or a
 * list.
 */
public final class ImmutableBlogCategory extends BlogCategory {
  private final ImmutableList<String> blogNames;
  private final String headerTitle;

  private ImmutableBlogCategory(
      ImmutableList<String> blogNames,
      String headerTitle) {
    this.blogNames = blogNames;
    this.headerTitle = headerTitle;
  }

  /**
   * @return The immutable value of the {@code blogNames} attribute
   */
  @Override
  public ImmutableList<String> blogNames() {
    return blogNames;
  }

  /**
   * @return The value of the {@code headerTitle} attribute
   */
  @Override
  public String headerTitle() {
    return headerTitle;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BlogCategory#blogNames() blogNames}.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param elements The elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableBlogCategory withBlogNames(Iterable<String> elements) {
    // Only a reference check. An equal but distinct iterable still produces a new instance, and
    // null sets blogNames to null.
    if (this.blogNames == elements) return this;
    ImmutableList<String> newValue = elements == null ? null : ImmutableList.C(elements);
    return new ImmutableBlogCategory(newValue, this.headerTitle);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BlogCategory#blogNames() blogNames}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableBlogCategory withBlogNames(String... elements) {
    // A null array gives null blogNames; an empty array gives a list with no elements.
    if (elements == null) return new ImmutableBlogCategory(null, this.headerTitle);
    ImmutableList<String> newValue =
        elements != null ?
            ImmutableList.o(elements)
            : null;
    return new ImmutableBlogCategory(newValue, this.headerTitle);
  }

  /**
   * Copy the current immutable object with a value for {@code headerTitle} attribute.
   * An equality check is used to prevent copying if the value is the same.
   * @param value A new value for {@code headerTitle}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlogCategory withHeaderTitle(String value) {
    if (h.equal(this.headerTitle, value)) return this;
    return new ImmutableBlogCategory(this.blogNames, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBlogCategory} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBlogCategory
        && equalTo((ImmutableBlogCategory) another);
  }

  private boolean equalTo(ImmutableBlogCategory another) {
    return h.equal(blogNames, another.blogNames)
        && h.equal(headerTitle, another.headerTitle);
  }

  /**
   * Computes a hash code from attributes: {@code blogNames}, {@code headerTitle}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes (5381 * 33 + hash(blogNames)) * 33 + hash(headerTitle), with int overflow wrapping.
    int result = 5381;
    result += (result << 5) + h.hashCode(blogNames);
    result += (result << 5) + h.hashCode(headerTitle);
    return result;
  }

  /**
   * Prints the immutable value {@code BlogCategory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return g.pi("BlogCategory")
        .bfb()
        .t("blogNames", blogNames)
        .t("headerTitle", headerTitle)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BlogCategory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BlogCategory instance
   */
  public static ImmutableBlogCategory copyOf(BlogCategory instance) {
    // Shared rather than duplicated because both fields are final.
    if (instance instanceof ImmutableBlogCategory) {
      return (ImmutableBlogCategory) instance;
    }
    return ImmutableBlogCategory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBlogCategory ImmutableBlogCategory}.
   * <pre>
   * ImmutableBlogCategory.builder()
   *    .addBlogNames|addAllBlogNames(String) // {@link BlogCategory#blogNames() blogNames} elements
   *    .headerTitle(String) // {@link BlogCategory#headerTitle() headerTitle}
   *    .build();
   * </pre>
   * @return A new ImmutableBlogCategory builder
   */
  public static ImmutableBlogCategory.Builder builder() {
    return new ImmutableBlogCategory.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBlogCategory ImmutableBlogCategory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Stays null until a name is added or a list is set, so an untouched builder builds with null
     * blogNames.
     */
    private ImmutableList.a<String> blogNames = null;
    private String headerTitle;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BlogCategory} instance.
     * {@code blogNames} elements are added; a null value does not replace a present value.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(BlogCategory instance) {
      k.checkNotNull(instance, "instance");
      // Names are appended, not replaced, so calling from twice with the same source lists each
      // name twice.
      List<String> blogNamesValue = instance.blogNames();
      if (blogNamesValue != null) {
        addAllBlogNames(blogNamesValue);
      }
      String headerTitleValue = instance.headerTitle();
      if (headerTitleValue != null) {
        headerTitle(headerTitleValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link BlogCategory#blogNames() blogNames} list.
     * @param element A blogNames element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlogNames(String element) {
      // Created lazily on the first add, which keeps the null "never set" state until then.
      if (blogNames == null) {
        blogNames = ImmutableList.bgv();
      }
      blogNames.es(element);
      return this;
    }

    /**
     * Adds elements to {@link BlogCategory#blogNames() blogNames} list.
     * @param elements An array of blogNames elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlogNames(String... elements) {
      if (blogNames == null) {
        blogNames = ImmutableList.bgv();
      }
      blogNames.r(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BlogCategory#blogNames() blogNames} list.
     * @param elements An iterable of blogNames elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder blogNames(Iterable<String> elements) {
      // Null returns the builder to the unset state. A non-null iterable discards earlier names
      // and starts a fresh list.
      if (elements == null) {
        blogNames = null;
        return this;
      }
      blogNames = ImmutableList.bgv();
      return addAllBlogNames(elements);
    }

    /**
     * Adds elements to {@link BlogCategory#blogNames() blogNames} list.
     * @param elements An iterable of blogNames elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBlogNames(Iterable<String> elements) {
      // Unlike blogNames(Iterable), a null argument here is not treated as a reset.
      k.checkNotNull(elements, "blogNames element");
      if (blogNames == null) {
        blogNames = ImmutableList.bgv();
      }
      blogNames.D(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link BlogCategory#headerTitle() headerTitle} attribute.
     * @param headerTitle The value for headerTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder headerTitle(String headerTitle) {
      this.headerTitle = headerTitle;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBlogCategory ImmutableBlogCategory}.
     * @return An immutable instance of BlogCategory
     */
    public ImmutableBlogCategory build() {
      // Keeps null when no names were ever supplied. The builder's state is not cleared, so build
      // can be called again.
      return new ImmutableBlogCategory(blogNames == null ? null : blogNames.bgw(), headerTitle);
    }
  }
}
