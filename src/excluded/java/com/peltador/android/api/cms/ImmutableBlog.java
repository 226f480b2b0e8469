package com.peltador.android.api.cms;

import com.google.common.base.g;
import com.google.common.base.k;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;

/**
 * All five attributes are non-null once built. Attributes not set on the builder fall back to the
 * Blog superclass accessors.
 */
public final class ImmutableBlog extends Blog {
  private final String title;
  private final Date pubDate;
  private final String path;
  private final String hash;
  private final String name;

  /**
   * Used by the with-methods, which pass values taken from an existing instance plus one new
   * value, so no superclass fallback is needed.
   */
  private ImmutableBlog(
      String title,
      Date pubDate,
      String path,
      String hash,
      String name) {
    this.title = title;
    this.pubDate = pubDate;
    this.path = path;
    this.hash = hash;
    this.name = name;
    // The field initializer created a shim before this body ran; clearing it makes the accessors
    // read the final fields.
    this.initShim = null;
  }

  /**
   * Resolves each attribute lazily during construction, so a superclass default may read other
   * attributes through the public accessors. Re-entering an attribute still being computed is a
   * cycle.
   */
  private final class InitShim {
    private int titleBuildStage = STAGE_UNINITIALIZED;
    private String title;

    String title() {
      // Reaching this attribute again while it is INITIALIZING means its own default asked for it,
      // directly or through other attributes.
      if (titleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (titleBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling super so that a recursive request hits the check above
        // instead of recursing forever.
        titleBuildStage = STAGE_INITIALIZING;
        this.title = k.checkNotNull(ImmutableBlog.super.title(), "title");
        titleBuildStage = STAGE_INITIALIZED;
      }
      return this.title;
    }

    /**
     * An explicit builder value marks the attribute done, so the superclass default is never
     * consulted.
     */
    void title(String title) {
      this.title = title;
      titleBuildStage = STAGE_INITIALIZED;
    }

    private int pubDateBuildStage = STAGE_UNINITIALIZED;
    private Date pubDate;

    Date pubDate() {
      if (pubDateBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pubDateBuildStage == STAGE_UNINITIALIZED) {
        pubDateBuildStage = STAGE_INITIALIZING;
        this.pubDate = k.checkNotNull(ImmutableBlog.super.pubDate(), "pubDate");
        pubDateBuildStage = STAGE_INITIALIZED;
      }
      return this.pubDate;
    }

    void pubDate(Date pubDate) {
      this.pubDate = pubDate;
      pubDateBuildStage = STAGE_INITIALIZED;
    }

    private int pathBuildStage = STAGE_UNINITIALIZED;
    private String path;

    String path() {
      if (pathBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pathBuildStage == STAGE_UNINITIALIZED) {
        pathBuildStage = STAGE_INITIALIZING;
        this.path = k.checkNotNull(ImmutableBlog.super.path(), "path");
        pathBuildStage = STAGE_INITIALIZED;
      }
      return this.path;
    }

    void path(String path) {
      this.path = path;
      pathBuildStage = STAGE_INITIALIZED;
    }

    private int hashBuildStage = STAGE_UNINITIALIZED;
    private String hash;

    String hash() {
      if (hashBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hashBuildStage == STAGE_UNINITIALIZED) {
        hashBuildStage = STAGE_INITIALIZING;
        this.hash = k.checkNotNull(ImmutableBlog.super.hash(), "hash");
        hashBuildStage = STAGE_INITIALIZED;
      }
      return this.hash;
    }

    void hash(String hash) {
      this.hash = hash;
      hashBuildStage = STAGE_INITIALIZED;
    }

    private int nameBuildStage = STAGE_UNINITIALIZED;
    private String name;

    String name() {
      if (nameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nameBuildStage == STAGE_UNINITIALIZED) {
        nameBuildStage = STAGE_INITIALIZING;
        this.name = k.checkNotNull(ImmutableBlog.super.name(), "name");
        nameBuildStage = STAGE_INITIALIZED;
      }
      return this.name;
    }

    void name(String name) {
      this.name = name;
      nameBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute mid-computation. If title's default reads path and path's reads title,
     * the message ends with "cycle[title, path]".
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (titleBuildStage == STAGE_INITIALIZING) attributes.add("title");
      if (pubDateBuildStage == STAGE_INITIALIZING) attributes.add("pubDate");
      if (pathBuildStage == STAGE_INITIALIZING) attributes.add("path");
      if (hashBuildStage == STAGE_INITIALIZING) attributes.add("hash");
      if (nameBuildStage == STAGE_INITIALIZING) attributes.add("name");
      return "Cannot build Blog, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * Non-null only while a constructor runs. transient keeps it out of Java serialization.
   */
  private transient volatile InitShim initShim = new InitShim();

  private static final int STAGE_UNINITIALIZED = 0;
  /**
   * Any non-zero value other than 1 would do; only the three comparisons below rely on these
   * values.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;

  /**
   * Order matters here. Explicit values go in first so defaults can see them; then all five are
   * resolved, and the shim is dropped.
   */
  private ImmutableBlog(Builder builder) {
    if (builder.title != null) {
      initShim.title(builder.title);
    }
    if (builder.pubDate != null) {
      initShim.pubDate(builder.pubDate);
    }
    if (builder.path != null) {
      initShim.path(builder.path);
    }
    if (builder.hash != null) {
      initShim.hash(builder.hash);
    }
    if (builder.name != null) {
      initShim.name(builder.name);
    }
    // Resolved in this fixed order; a default computed here may pull later attributes early
    // through the accessors.
    this.title = initShim.title();
    this.pubDate = initShim.pubDate();
    this.path = initShim.path();
    this.hash = initShim.hash();
    this.name = initShim.name();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    // Reads the volatile field once, so the null test and the use below see the same reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.title()
        : this.title;
  }

  /**
   * @return The value of the {@code pubDate} attribute
   */
  @Override
  public Date pubDate() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pubDate()
        : this.pubDate;
  }

  /**
   * @return The value of the {@code path} attribute
   */
  @Override
  public String path() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.path()
        : this.path;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  public String hash() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hash()
        : this.hash;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.name()
        : this.name;
  }

  /**
   * Copy the current immutable object with a value for {@code title} attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for {@code title}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlog withTitle(String value) {
    if (this.title.equals(value)) return this;
    String newValue = k.checkNotNull(value, "title");
    return new ImmutableBlog(newValue, this.pubDate, this.path, this.hash, this.name);
  }

  /**
   * Copy the current immutable object with a value for {@code pubDate} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for {@code pubDate}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlog withPubDate(Date value) {
    // The Date is kept by reference, so the caller must not mutate it afterwards; doing so would
    // change equals and hashCode.
    if (this.pubDate == value) return this;
    Date newValue = k.checkNotNull(value, "pubDate");
    return new ImmutableBlog(this.title, newValue, this.path, this.hash, this.name);
  }

  /**
   * Copy the current immutable object with a value for {@code path} attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for {@code path}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlog withPath(String value) {
    if (this.path.equals(value)) return this;
    String newValue = k.checkNotNull(value, "path");
    return new ImmutableBlog(this.title, this.pubDate, newValue, this.hash, this.name);
  }

  /**
   * Copy the current immutable object with a value for {@code hash} attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for {@code hash}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlog withHash(String value) {
    if (this.hash.equals(value)) return this;
    String newValue = k.checkNotNull(value, "hash");
    return new ImmutableBlog(this.title, this.pubDate, this.path, newValue, this.name);
  }

  /**
   * Copy the current immutable object with a value for {@code name} attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for {@code name}
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBlog withName(String value) {
    if (this.name.equals(value)) return this;
    String newValue = k.checkNotNull(value, "name");
    return new ImmutableBlog(this.title, this.pubDate, this.path, this.hash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBlog} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBlog
        && equalTo((ImmutableBlog) another);
  }

  private boolean equalTo(ImmutableBlog another) {
    // Dereferences every field directly, relying on each being non-null after either constructor.
    return title.equals(another.title)
        && pubDate.equals(another.pubDate)
        && path.equals(another.path)
        && hash.equals(another.hash)
        && name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code pubDate}, {@code path}, {@code hash}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, so field order changes the result. After title
    // alone it is 177573 plus title's hash; overflow wraps.
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + pubDate.hashCode();
    h += (h << 5) + path.hashCode();
    h += (h << 5) + hash.hashCode();
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Blog} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return g.pi("Blog")
        .bfb()
        .t("title", title)
        .t("pubDate", pubDate)
        .t("path", path)
        .t("hash", hash)
        .t("name", name)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Blog} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Blog instance
   */
  public static ImmutableBlog copyOf(Blog instance) {
    // Shared rather than duplicated because every field is final.
    if (instance instanceof ImmutableBlog) {
      return (ImmutableBlog) instance;
    }
    return ImmutableBlog.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBlog ImmutableBlog}.
   * <pre>
   * ImmutableBlog.builder()
   *    .title(String) // {@link Blog#title() title}
   *    .pubDate(Date) // {@link Blog#pubDate() pubDate}
   *    .path(String) // {@link Blog#path() path}
   *    .hash(String) // {@link Blog#hash() hash}
   *    .name(String) // {@link Blog#name() name}
   *    .build();
   * </pre>
   * @return A new ImmutableBlog builder
   */
  public static ImmutableBlog.Builder builder() {
    return new ImmutableBlog.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBlog ImmutableBlog}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A null field means "not set", and the constructor then falls back to the superclass accessor
     * for that attribute.
     */
    private String title;
    private Date pubDate;
    private String path;
    private String hash;
    private String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Blog} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Blog instance) {
      // Unlike the other builders, every attribute is passed to its setter, including nulls, with
      // no skip for missing values.
      k.checkNotNull(instance, "instance");
      title(instance.title());
      pubDate(instance.pubDate());
      path(instance.path());
      hash(instance.hash());
      name(instance.name());
      return this;
    }

    /**
     * Initializes the value for the {@link Blog#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = k.checkNotNull(title, "title");
      return this;
    }

    /**
     * Initializes the value for the {@link Blog#pubDate() pubDate} attribute.
     * @param pubDate The value for pubDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pubDate(Date pubDate) {
      this.pubDate = k.checkNotNull(pubDate, "pubDate");
      return this;
    }

    /**
     * Initializes the value for the {@link Blog#path() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder path(String path) {
      this.path = k.checkNotNull(path, "path");
      return this;
    }

    /**
     * Initializes the value for the {@link Blog#hash() hash} attribute.
     * @param hash The value for hash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(String hash) {
      this.hash = k.checkNotNull(hash, "hash");
      return this;
    }

    /**
     * Initializes the value for the {@link Blog#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = k.checkNotNull(name, "name");
      return this;
    }

    /**
     * Builds a new {@link ImmutableBlog ImmutableBlog}.
     * @return An immutable instance of Blog
     */
    public ImmutableBlog build() {
      return new ImmutableBlog(this);
    }
  }
}
