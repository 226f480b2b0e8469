package com.peltador.android.api.config.model.overrides;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

@SuppressWarnings({"all"})
public final class ImmutableExclusionsOverride implements ExclusionsOverride {
  private final ImmutableList<String> blogs;
  private final ImmutableList<String> sections;
  private final ImmutableList<String> type;
  private final ImmutableList<String> urls;

  // Private, so instances come only from this class. Every argument must be non-null, because
  // equalTo, hashCode and toString dereference all four fields.
  private ImmutableExclusionsOverride(ImmutableList<String> blogs, ImmutableList<String> sections, ImmutableList<String> type, ImmutableList<String> urls) {
    this.blogs = blogs;
    this.sections = sections;
    this.type = type;
    this.urls = urls;
  }

  @Override
  public ImmutableList<String> blogs() {
    return blogs;
  }

  @Override
  public ImmutableList<String> sections() {
    return sections;
  }

  @Override
  public ImmutableList<String> type() {
    return type;
  }

  @Override
  public ImmutableList<String> urls() {
    return urls;
  }

  /** Copy current ExclusionsOverride with new "blogs" value */
  public final ImmutableExclusionsOverride withBlogs(String... value) {
    // The varargs overloads have no shortcut, so each call builds a new instance even when the
    // elements match the current list.
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(newValue, this.sections, this.type, this.urls);
  }

  /** Copy current ExclusionsOverride with new "blogs" value */
  public final ImmutableExclusionsOverride withBlogs(Iterable<String> value) {
    // Identity check, not equals. Passing back the list this instance already holds returns this,
    // while an equal but distinct list still produces a new copy.
    if (this.blogs == value) return this;
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(newValue, this.sections, this.type, this.urls);
  }

  /** Copy current ExclusionsOverride with new "sections" value */
  public final ImmutableExclusionsOverride withSections(String... value) {
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(this.blogs, newValue, this.type, this.urls);
  }

  /** Copy current ExclusionsOverride with new "sections" value */
  public final ImmutableExclusionsOverride withSections(Iterable<String> value) {
    if (this.sections == value) return this;
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(this.blogs, newValue, this.type, this.urls);
  }

  /** Copy current ExclusionsOverride with new "type" value */
  public final ImmutableExclusionsOverride withType(String... value) {
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(this.blogs, this.sections, newValue, this.urls);
  }

  /** Copy current ExclusionsOverride with new "type" value */
  public final ImmutableExclusionsOverride withType(Iterable<String> value) {
    if (this.type == value) return this;
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(this.blogs, this.sections, newValue, this.urls);
  }

  /** Copy current ExclusionsOverride with new "urls" value */
  public final ImmutableExclusionsOverride withUrls(String... value) {
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(this.blogs, this.sections, this.type, newValue);
  }

  /** Copy current ExclusionsOverride with new "urls" value */
  public final ImmutableExclusionsOverride withUrls(Iterable<String> value) {
    if (this.urls == value) return this;
    final ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableExclusionsOverride(this.blogs, this.sections, this.type, newValue);
  }

  /** This instance is equal to all instances of {@code ImmutableExclusionsOverride} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    // Null and every other ExclusionsOverride implementation fail the instanceof test. An instance
    // is never equal to a non-immutable object, even one holding the same four lists.
    if (this == another) return true;
    return another instanceof ImmutableExclusionsOverride
        && equalTo((ImmutableExclusionsOverride) another);
  }

  private boolean equalTo(ImmutableExclusionsOverride another) {
    // Lists compare element by element in order, so order and duplicates count: [a, b] differs
    // from [b, a], and [a] differs from [a, a].
    return blogs.equals(another.blogs)
        && sections.equals(another.sections)
        && type.equals(another.type)
        && urls.equals(another.urls);
  }

  /**
   * Computes a hash code from attributes: {@code blogs}, {@code sections}, {@code type}, {@code urls}.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step computes h = 33 * h + attributeHash, since h + (h << 5) equals 33 * h. Int
    // overflow wraps silently. Worked start: with a blogs hash of 7, h becomes 5381 * 33 + 7 =
    // 177580.
    h += (h << 5) + blogs.hashCode();
    h += (h << 5) + sections.hashCode();
    h += (h << 5) + type.hashCode();
    // Every attribute compared in equalTo is mixed in here, which keeps equal values on equal
    // hashes. Reordering these lines changes every hash produced.
    h += (h << 5) + urls.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExclusionsOverride} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ExclusionsOverride")
        .omitNullValues()
        .add("blogs", blogs)
        .add("sections", sections)
        .add("type", type)
        .add("urls", urls)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ExclusionsOverride} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExclusionsOverride instance
   */
  public static ImmutableExclusionsOverride copyOf(ExclusionsOverride instance) {
    // An already-immutable input comes back as the same reference, not a copy. Anything else,
    // including null, goes through Builder.from, whose checkNotNull call sees the instance before
    // any accessor runs.
    if (instance instanceof ImmutableExclusionsOverride) {
      return (ImmutableExclusionsOverride) instance;
    }
    return ImmutableExclusionsOverride.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExclusionsOverride ImmutableExclusionsOverride}.
   * <pre>
   * ImmutableExclusionsOverride.builder()
   *    .addBlogs|addAllBlogs(String) // {@link ExclusionsOverride#blogs() blogs} elements
   *    .addSections|addAllSections(String) // {@link ExclusionsOverride#sections() sections} elements
   *    .addType|addAllType(String) // {@link ExclusionsOverride#type() type} elements
   *    .addUrls|addAllUrls(String) // {@link ExclusionsOverride#urls() urls} elements
   *    .build();
   * </pre>
   * @return A new ImmutableExclusionsOverride builder
   */
  public static ImmutableExclusionsOverride.Builder builder() {
    return new ImmutableExclusionsOverride.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExclusionsOverride ImmutableExclusionsOverride}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each list begins from its own fresh builder. A Builder with no add calls still supplies all
     * four lists at build time.
     */
    private ImmutableList.Builder<String> blogs = ImmutableList.builder();
    private ImmutableList.Builder<String> sections = ImmutableList.builder();
    private ImmutableList.Builder<String> type = ImmutableList.builder();
    private ImmutableList.Builder<String> urls = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExclusionsOverride} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExclusionsOverride instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Appends after whatever the builder already holds. Calling from twice with the same
      // instance doubles every list; blogs [a] becomes [a, a].
      addAllBlogs(instance.blogs());
      addAllSections(instance.sections());
      addAllType(instance.type());
      addAllUrls(instance.urls());
      return this;
    }

    /**
     * Adds one element to {@link ExclusionsOverride#blogs() blogs} list.
     * @param element A blogs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlogs(String element) {
      this.blogs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ExclusionsOverride#blogs() blogs} list.
     * @param elements An array of blogs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlogs(String... elements) {
      this.blogs.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ExclusionsOverride#blogs() blogs} list.
     * @param elements An iterable of blogs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder blogs(Iterable<String> elements) {
      // The fresh builder must replace the old one before adding, or earlier elements would stay.
      // This reset is the only difference from addAllBlogs; sections, type and urls follow the
      // same pattern.
      this.blogs = ImmutableList.builder();
      return addAllBlogs(elements);
    }

    /**
     * Adds elements to {@link ExclusionsOverride#blogs() blogs} list.
     * @param elements An iterable of blogs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBlogs(Iterable<String> elements) {
      this.blogs.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link ExclusionsOverride#sections() sections} list.
     * @param element A sections element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSections(String element) {
      this.sections.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ExclusionsOverride#sections() sections} list.
     * @param elements An array of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSections(String... elements) {
      this.sections.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ExclusionsOverride#sections() sections} list.
     * @param elements An iterable of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sections(Iterable<String> elements) {
      this.sections = ImmutableList.builder();
      return addAllSections(elements);
    }

    /**
     * Adds elements to {@link ExclusionsOverride#sections() sections} list.
     * @param elements An iterable of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSections(Iterable<String> elements) {
      this.sections.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link ExclusionsOverride#type() type} list.
     * @param element A type element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addType(String element) {
      this.type.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ExclusionsOverride#type() type} list.
     * @param elements An array of type elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addType(String... elements) {
      this.type.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ExclusionsOverride#type() type} list.
     * @param elements An iterable of type elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(Iterable<String> elements) {
      this.type = ImmutableList.builder();
      return addAllType(elements);
    }

    /**
     * Adds elements to {@link ExclusionsOverride#type() type} list.
     * @param elements An iterable of type elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllType(Iterable<String> elements) {
      this.type.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link ExclusionsOverride#urls() urls} list.
     * @param element A urls element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUrls(String element) {
      this.urls.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ExclusionsOverride#urls() urls} list.
     * @param elements An array of urls elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addUrls(String... elements) {
      this.urls.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ExclusionsOverride#urls() urls} list.
     * @param elements An iterable of urls elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder urls(Iterable<String> elements) {
      this.urls = ImmutableList.builder();
      return addAllUrls(elements);
    }

    /**
     * Adds elements to {@link ExclusionsOverride#urls() urls} list.
     * @param elements An iterable of urls elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllUrls(Iterable<String> elements) {
      this.urls.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExclusionsOverride ImmutableExclusionsOverride}.
     * @return An immutable instance of ExclusionsOverride
     */
    public ImmutableExclusionsOverride build() {
      // All four lists are finished in one constructor call, so the result reflects every add made
      // before build.
      return new ImmutableExclusionsOverride(blogs.build(), sections.build(), type.build(), urls.build());
    }
  }
}
