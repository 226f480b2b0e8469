package com.peltador.android.bestsellers.vo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable value of four link strings, all required and non-null. Unlike the result types, it
 * implements BookReviews directly and has no check() step. with-methods and build() return the
 * constructed instance as is.
 */
public final class ImmutableBookReviews implements BookReviews {
  private final String firstChapterLink;
  private final String articleChapterLink;
  private final String bookReviewLink;
  private final String sundayReviewLink;

  /**
   * No null checks here. The builder and with-methods enforce non-null before calling.
   */
  private ImmutableBookReviews(String firstChapterLink, String articleChapterLink, String bookReviewLink, String sundayReviewLink) {
    this.firstChapterLink = firstChapterLink;
    this.articleChapterLink = articleChapterLink;
    this.bookReviewLink = bookReviewLink;
    this.sundayReviewLink = sundayReviewLink;
  }

  /**
   * @return The value of the {@code firstChapterLink} attribute
   */
  @Override
  public String firstChapterLink() {
    return firstChapterLink;
  }

  /**
   * @return The value of the {@code articleChapterLink} attribute
   */
  @Override
  public String articleChapterLink() {
    return articleChapterLink;
  }

  /**
   * @return The value of the {@code bookReviewLink} attribute
   */
  @Override
  public String bookReviewLink() {
    return bookReviewLink;
  }

  /**
   * @return The value of the {@code sundayReviewLink} attribute
   */
  @Override
  public String sundayReviewLink() {
    return sundayReviewLink;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookReviews#firstChapterLink() firstChapterLink} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstChapterLink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookReviews withFirstChapterLink(String value) {
    // The equals runs first. A null value cannot equal the non-null field, so it reaches
    // checkNotNull and throws NullPointerException.
    if (this.firstChapterLink.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "firstChapterLink");
    return new ImmutableBookReviews(newValue, this.articleChapterLink, this.bookReviewLink, this.sundayReviewLink);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookReviews#articleChapterLink() articleChapterLink} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for articleChapterLink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookReviews withArticleChapterLink(String value) {
    if (this.articleChapterLink.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "articleChapterLink");
    return new ImmutableBookReviews(this.firstChapterLink, newValue, this.bookReviewLink, this.sundayReviewLink);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookReviews#bookReviewLink() bookReviewLink} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bookReviewLink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookReviews withBookReviewLink(String value) {
    if (this.bookReviewLink.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "bookReviewLink");
    return new ImmutableBookReviews(this.firstChapterLink, this.articleChapterLink, newValue, this.sundayReviewLink);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookReviews#sundayReviewLink() sundayReviewLink} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sundayReviewLink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookReviews withSundayReviewLink(String value) {
    if (this.sundayReviewLink.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "sundayReviewLink");
    return new ImmutableBookReviews(this.firstChapterLink, this.articleChapterLink, this.bookReviewLink, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookReviews} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableBookReviews can be equal, never another BookReviews implementation
    // with the same links.
    return another instanceof ImmutableBookReviews
        && equalTo((ImmutableBookReviews) another);
  }

  private boolean equalTo(ImmutableBookReviews another) {
    return firstChapterLink.equals(another.firstChapterLink)
        && articleChapterLink.equals(another.articleChapterLink)
        && bookReviewLink.equals(another.bookReviewLink)
        && sundayReviewLink.equals(another.sundayReviewLink);
  }

  /**
   * Computes a hash code from attributes: {@code firstChapterLink}, {@code articleChapterLink}, {@code bookReviewLink}, {@code sundayReviewLink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + field hash, wrapping on overflow. After the first step, h = 177573
    // + firstChapterLink.hashCode(). Keep the fields here matching equalTo.
    int h = 5381;
    h += (h << 5) + firstChapterLink.hashCode();
    h += (h << 5) + articleChapterLink.hashCode();
    h += (h << 5) + bookReviewLink.hashCode();
    h += (h << 5) + sundayReviewLink.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookReviews} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // No field is ever null, so omitNullValues drops nothing and all four links always print.
    return MoreObjects.toStringHelper("BookReviews")
        .omitNullValues()
        .add("firstChapterLink", firstChapterLink)
        .add("articleChapterLink", articleChapterLink)
        .add("bookReviewLink", bookReviewLink)
        .add("sundayReviewLink", sundayReviewLink)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BookReviews} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookReviews instance
   */
  public static ImmutableBookReviews copyOf(BookReviews instance) {
    // An ImmutableBookReviews comes back unchanged. Other implementations are copied field by
    // field through the builder, and a null instance fails in from with "instance".
    if (instance instanceof ImmutableBookReviews) {
      return (ImmutableBookReviews) instance;
    }
    return ImmutableBookReviews.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookReviews ImmutableBookReviews}.
   * <pre>
   * ImmutableBookReviews.builder()
   *    .firstChapterLink(String) // required {@link BookReviews#firstChapterLink() firstChapterLink}
   *    .articleChapterLink(String) // required {@link BookReviews#articleChapterLink() articleChapterLink}
   *    .bookReviewLink(String) // required {@link BookReviews#bookReviewLink() bookReviewLink}
   *    .sundayReviewLink(String) // required {@link BookReviews#sundayReviewLink() sundayReviewLink}
   *    .build();
   * </pre>
   * @return A new ImmutableBookReviews builder
   */
  public static ImmutableBookReviews.Builder builder() {
    return new ImmutableBookReviews.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookReviews ImmutableBookReviews}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_FIRST_CHAPTER_LINK = 0x1L;
    private static final long INIT_BIT_ARTICLE_CHAPTER_LINK = 0x2L;
    private static final long INIT_BIT_BOOK_REVIEW_LINK = 0x4L;
    private static final long INIT_BIT_SUNDAY_REVIEW_LINK = 0x8L;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8, one per link, so 0xf means nothing set. Setters clear their bit,
     * and build() requires 0. A fifth link would need 0x10 and a start mask of 0x1f.
     */
    private long initBits = 0xfL;

    private String firstChapterLink;
    private String articleChapterLink;
    private String bookReviewLink;
    private String sundayReviewLink;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookReviews} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookReviews instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Each setter rejects null. A source returning a null link fails here with that link's name,
      // after earlier setters have already changed this builder.
      firstChapterLink(instance.firstChapterLink());
      articleChapterLink(instance.articleChapterLink());
      bookReviewLink(instance.bookReviewLink());
      sundayReviewLink(instance.sundayReviewLink());
      return this;
    }

    /**
     * Initializes the value for the {@link BookReviews#firstChapterLink() firstChapterLink} attribute.
     * @param firstChapterLink The value for firstChapterLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstChapterLink(String firstChapterLink) {
      this.firstChapterLink = Preconditions.checkNotNull(firstChapterLink, "firstChapterLink");
      initBits &= ~INIT_BIT_FIRST_CHAPTER_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link BookReviews#articleChapterLink() articleChapterLink} attribute.
     * @param articleChapterLink The value for articleChapterLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder articleChapterLink(String articleChapterLink) {
      this.articleChapterLink = Preconditions.checkNotNull(articleChapterLink, "articleChapterLink");
      initBits &= ~INIT_BIT_ARTICLE_CHAPTER_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link BookReviews#bookReviewLink() bookReviewLink} attribute.
     * @param bookReviewLink The value for bookReviewLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bookReviewLink(String bookReviewLink) {
      this.bookReviewLink = Preconditions.checkNotNull(bookReviewLink, "bookReviewLink");
      initBits &= ~INIT_BIT_BOOK_REVIEW_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link BookReviews#sundayReviewLink() sundayReviewLink} attribute.
     * @param sundayReviewLink The value for sundayReviewLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sundayReviewLink(String sundayReviewLink) {
      this.sundayReviewLink = Preconditions.checkNotNull(sundayReviewLink, "sundayReviewLink");
      initBits &= ~INIT_BIT_SUNDAY_REVIEW_LINK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookReviews ImmutableBookReviews}.
     * @return An immutable instance of BookReviews
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookReviews build() {
      // Example: with only firstChapterLink set, initBits is 0xf & ~0x1 = 0xe, and the message
      // names the other three links.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookReviews(firstChapterLink, articleChapterLink, bookReviewLink, sundayReviewLink);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Missing names appear in bit order, regardless of which setters were called.
      if ((initBits & INIT_BIT_FIRST_CHAPTER_LINK) != 0) attributes.add("firstChapterLink");
      if ((initBits & INIT_BIT_ARTICLE_CHAPTER_LINK) != 0) attributes.add("articleChapterLink");
      if ((initBits & INIT_BIT_BOOK_REVIEW_LINK) != 0) attributes.add("bookReviewLink");
      if ((initBits & INIT_BIT_SUNDAY_REVIEW_LINK) != 0) attributes.add("sundayReviewLink");
      return "Cannot build BookReviews, some of required attributes are not set " + attributes;
    }
  }
}
