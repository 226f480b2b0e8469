package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Value object holding four string lists. Any list may be null, and null is stored apart from an
 * empty list: build() leaves a list null when nothing touched it, and the with methods store null
 * when given null. Callers of blogs(), sections(), type() and urls() must handle null.
 */
public final class ImmutableExclusions implements Meter.Exclusions {

  private final ImmutableList<String> blogs;
  private final ImmutableList<String> sections;
  private final ImmutableList<String> type;
  private final ImmutableList<String> urls;

  private ImmutableExclusions(
      ImmutableList<String> blogs,
      ImmutableList<String> sections,
      ImmutableList<String> type,
      ImmutableList<String> urls) {
    // The lists are stored as passed. The with methods share the three unchanged lists with the
    // new instance instead of copying them.
    this.blogs = blogs;
    this.sections = sections;
    this.type = type;
    this.urls = urls;
  }

  /**
   * @return The value of the {@code blogs} attribute
   */
  @Override
  public ImmutableList<String> blogs() {
    return blogs;
  }

  /**
   * @return The value of the {@code sections} attribute
   */
  @Override
  public ImmutableList<String> sections() {
    return sections;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public ImmutableList<String> type() {
    return type;
  }

  /**
   * @return The value of the {@code urls} attribute
   */
  @Override
  public ImmutableList<String> urls() {
    return urls;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#blogs() blogs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of blogs elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withBlogs(Iterable<String> elements) {
    // Only the identical list object short-circuits. A different Iterable with the same elements
    // still produces a new instance. Passing back the value returned by blogs() costs nothing.
    if (this.blogs == elements) return this;
    // A null argument stores null for this attribute, not an empty list.
    ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableExclusions(newValue, this.sections, this.type, this.urls);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#blogs() blogs} attribute.
   * @param elements An array of blogs elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withBlogs(String... elements) {
    ImmutableList<String> newValue = null;
    // The array overload has no identity check, so it always returns a new instance, even for the
    // same elements. A null array clears the attribute to null.
    if (elements == null) return new ImmutableExclusions(null, this.sections, this.type, this.urls);
    newValue = elements != null ? ImmutableList.copyOf(elements) : null;
    return new ImmutableExclusions(newValue, this.sections, this.type, this.urls);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#sections() sections} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of sections elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withSections(Iterable<String> elements) {
    // Same rule as withBlogs(Iterable): only the identical list object returns this, and null
    // stores null.
    if (this.sections == elements) return this;
    ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableExclusions(this.blogs, newValue, this.type, this.urls);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#sections() sections} attribute.
   * @param elements An array of sections elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withSections(String... elements) {
    ImmutableList<String> newValue = null;
    // Same as withBlogs(String...): always a new instance, and a null array clears sections to
    // null.
    if (elements == null) return new ImmutableExclusions(this.blogs, null, this.type, this.urls);
    newValue = elements != null ? ImmutableList.copyOf(elements) : null;
    return new ImmutableExclusions(this.blogs, newValue, this.type, this.urls);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of type elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withType(Iterable<String> elements) {
    // Same rule as withBlogs(Iterable): only the identical list object returns this, and null
    // stores null.
    if (this.type == elements) return this;
    ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableExclusions(this.blogs, this.sections, newValue, this.urls);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#type() type} attribute.
   * @param elements An array of type elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withType(String... elements) {
    ImmutableList<String> newValue = null;
    // Always a new instance. A null array clears type to null.
    if (elements == null) return new ImmutableExclusions(this.blogs, this.sections, null, this.urls);
    newValue = elements != null ? ImmutableList.copyOf(elements) : null;
    return new ImmutableExclusions(this.blogs, this.sections, newValue, this.urls);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#urls() urls} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of urls elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withUrls(Iterable<String> elements) {
    // Same rule as withBlogs(Iterable): only the identical list object returns this, and null
    // stores null.
    if (this.urls == elements) return this;
    ImmutableList<String> newValue = elements == null ? null : ImmutableList.copyOf(elements);
    return new ImmutableExclusions(this.blogs, this.sections, this.type, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Meter.Exclusions#urls() urls} attribute.
   * @param elements An array of urls elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableExclusions withUrls(String... elements) {
    ImmutableList<String> newValue = null;
    // Always a new instance. A null array clears urls to null.
    if (elements == null) return new ImmutableExclusions(this.blogs, this.sections, this.type, null);
    newValue = elements != null ? ImmutableList.copyOf(elements) : null;
    return new ImmutableExclusions(this.blogs, this.sections, this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExclusions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutableExclusions instances can compare equal. Another Meter.Exclusions
    // implementation holding the same lists is never equal, so pass it through copyOf first.
    return another instanceof ImmutableExclusions
        && equalTo((ImmutableExclusions) another);
  }

  private boolean equalTo(ImmutableExclusions another) {
    return Objects.equal(blogs, another.blogs)
        && Objects.equal(sections, another.sections)
        && Objects.equal(type, another.type)
        && Objects.equal(urls, another.urls);
  }

  /**
   * Computes a hash code from attributes: {@code blogs}, {@code sections}, {@code type}, {@code urls}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // hash += (hash << 5) + x is hash = hash * 33 + x, starting at 5381 and applied once per
    // attribute in declaration order, with int overflow wrapping. If every attribute hashed to 0:
    // 5381, 177573, 5859909, 193376997, then 6381440901, which wraps to 2086473605. Reordering
    // these lines changes every hash value.
    int hash = 5381;
    hash += (hash << 5) + Objects.hashCode(blogs);
    hash += (hash << 5) + Objects.hashCode(sections);
    hash += (hash << 5) + Objects.hashCode(type);
    hash += (hash << 5) + Objects.hashCode(urls);
    return hash;
  }

  /**
   * Prints the immutable value {@code Exclusions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Exclusions")
        .omitNullValues()
        .add("blogs", blogs)
        .add("sections", sections)
        .add("type", type)
        .add("urls", urls)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Meter.Exclusions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Exclusions instance
   */
  public static ImmutableExclusions copyOf(Meter.Exclusions instance) {
    // An instance that is already immutable is returned as is, without a copy. Any other instance
    // is rebuilt through the builder, so its null lists stay null.
    if (instance instanceof ImmutableExclusions) {
      return (ImmutableExclusions) instance;
    }
    return ImmutableExclusions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExclusions ImmutableExclusions}.
   * <pre>
   * ImmutableExclusions.builder()
   *    .addAllBlogs(Iterable&lt;String&gt; blogs) // {@link Meter.Exclusions#blogs() blogs} elements
   *    .addAllSections(Iterable&lt;String&gt; sections) // {@link Meter.Exclusions#sections() sections} elements
   *    .addAllType(Iterable&lt;String&gt; type) // {@link Meter.Exclusions#type() type} elements
   *    .addAllUrls(Iterable&lt;String&gt; urls) // {@link Meter.Exclusions#urls() urls} elements
   *    .build();
   * </pre>
   * @return A new ImmutableExclusions builder
   */
  public static ImmutableExclusions.Builder builder() {
    return new ImmutableExclusions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExclusions ImmutableExclusions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    /**
     * Each list builder stays null until a setter or adder touches it. build() passes an untouched
     * one through as a null attribute.
     */
    private ImmutableList.Builder<String> blogs = null;
    private ImmutableList.Builder<String> sections = null;
    private ImmutableList.Builder<String> type = null;
    private ImmutableList.Builder<String> urls = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Exclusions} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder from(Meter.Exclusions instance) {
      Preconditions.checkNotNull(instance, "instance");
      // from() appends to whatever the builder already holds instead of replacing it. Calling it
      // twice, or after addBlogs, therefore duplicates elements. A null list on the source is
      // skipped and leaves the builder's current value unchanged, including null.
      List<String> blogsValue = instance.blogs();
      if (blogsValue != null) {
        addAllBlogs(blogsValue);
      }
      List<String> sectionsValue = instance.sections();
      if (sectionsValue != null) {
        addAllSections(sectionsValue);
      }
      List<String> typeValue = instance.type();
      if (typeValue != null) {
        addAllType(typeValue);
      }
      List<String> urlsValue = instance.urls();
      if (urlsValue != null) {
        addAllUrls(urlsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Meter.Exclusions#blogs() blogs} attribute.
     * @param elements The elements for blogs
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder blogs(Iterable<String> elements) {
      // A null argument resets the attribute to unset, so build() gives null for it.
      if (elements == null) {
        this.blogs = null;
        return this;
      }
      // A new list builder is started before adding. As a result, blogs(...) discards earlier
      // elements while addAllBlogs(...) appends to them.
      this.blogs = ImmutableList.builder();
      return addAllBlogs(elements);
    }

    /**
     * Adds one element to {@link Meter.Exclusions#blogs() blogs} list.
     * @param element A blogs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addBlogs(String element) {
      // The list builder is created lazily, so a list nobody adds to stays null in build().
      if (blogs == null) {
        this.blogs = ImmutableList.builder();
      }
      blogs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Meter.Exclusions#blogs() blogs} list.
     * @param elements An array of blogs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addBlogs(String... elements) {
      if (blogs == null) {
        this.blogs = ImmutableList.builder();
      }
      blogs.add(elements);
      return this;
    }


    /**
     * Adds elements to {@link Meter.Exclusions#blogs() blogs} list.
     * @param elements An iterable of blogs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addAllBlogs(Iterable<String> elements) {
      Preconditions.checkNotNull(elements, "blogs element");
      if (blogs == null) {
        this.blogs = ImmutableList.builder();
      }
      blogs.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Meter.Exclusions#sections() sections} attribute.
     * @param elements The elements for sections
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder sections(Iterable<String> elements) {
      if (elements == null) {
        this.sections = null;
        return this;
      }
      // Same replace-then-add rule as blogs(...). A null argument resets sections to unset.
      this.sections = ImmutableList.builder();
      return addAllSections(elements);
    }

    /**
     * Adds one element to {@link Meter.Exclusions#sections() sections} list.
     * @param element A sections element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addSections(String element) {
      if (sections == null) {
        this.sections = ImmutableList.builder();
      }
      sections.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Meter.Exclusions#sections() sections} list.
     * @param elements An array of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addSections(String... elements) {
      if (sections == null) {
        this.sections = ImmutableList.builder();
      }
      sections.add(elements);
      return this;
    }


    /**
     * Adds elements to {@link Meter.Exclusions#sections() sections} list.
     * @param elements An iterable of sections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addAllSections(Iterable<String> elements) {
      Preconditions.checkNotNull(elements, "sections element");
      if (sections == null) {
        this.sections = ImmutableList.builder();
      }
      sections.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Meter.Exclusions#type() type} attribute.
     * @param elements The elements for type
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder type(Iterable<String> elements) {
      if (elements == null) {
        this.type = null;
        return this;
      }
      // Same replace-then-add rule as blogs(...). A null argument resets type to unset.
      this.type = ImmutableList.builder();
      return addAllType(elements);
    }

    /**
     * Adds one element to {@link Meter.Exclusions#type() type} list.
     * @param element A type element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addType(String element) {
      if (type == null) {
        this.type = ImmutableList.builder();
      }
      type.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Meter.Exclusions#type() type} list.
     * @param elements An array of type elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addType(String... elements) {
      if (type == null) {
        this.type = ImmutableList.builder();
      }
      type.add(elements);
      return this;
    }


    /**
     * Adds elements to {@link Meter.Exclusions#type() type} list.
     * @param elements An iterable of type elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addAllType(Iterable<String> elements) {
      Preconditions.checkNotNull(elements, "type element");
      if (type == null) {
        this.type = ImmutableList.builder();
      }
      type.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Meter.Exclusions#urls() urls} attribute.
     * @param elements The elements for urls
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder urls(Iterable<String> elements) {
      if (elements == null) {
        this.urls = null;
        return this;
      }
      // Same replace-then-add rule as blogs(...). A null argument resets urls to unset.
      this.urls = ImmutableList.builder();
      return addAllUrls(elements);
    }

    /**
     * Adds one element to {@link Meter.Exclusions#urls() urls} list.
     * @param element A urls element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addUrls(String element) {
      if (urls == null) {
        this.urls = ImmutableList.builder();
      }
      urls.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Meter.Exclusions#urls() urls} list.
     * @param elements An array of urls elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addUrls(String... elements) {
      if (urls == null) {
        this.urls = ImmutableList.builder();
      }
      urls.add(elements);
      return this;
    }


    /**
     * Adds elements to {@link Meter.Exclusions#urls() urls} list.
     * @param elements An iterable of urls elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableExclusions.Builder addAllUrls(Iterable<String> elements) {
      Preconditions.checkNotNull(elements, "urls element");
      if (urls == null) {
        this.urls = ImmutableList.builder();
      }
      urls.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExclusions ImmutableExclusions}.
     * Attributes that were never set stay {@code null}.
     * @return An immutable instance of Exclusions
     */
    public ImmutableExclusions build() {
      // An unset list becomes null on the instance, not empty.
      return new ImmutableExclusions(
          blogs == null ? null : blogs.build(),
          sections == null ? null : sections.build(),
          type == null ? null : type.build(),
          urls == null ? null : urls.build());
    }
  }
}
