package com.peltador.android.bestsellers.vo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable value for one BookResult. Every construction path here keeps all fields non-null. The
 * builder and with-methods reject null strings, ints are primitives, and book is checked in the
 * constructor. equals, hashCode and toString call methods on the fields without null checks
 * because of this.
 */
public final class ImmutableBookResult extends BookResult {
  private final String headlineDate;
  private final String categoryName;
  private final String summaryDate;
  private final int normalListSize;
  private final ImmutableList<BookDetails> bookDetails;
  private final ImmutableList<BookReviews> reviews;
  private final int currentRank;
  private final int numWeeks;
  private final int rankLastWeek;
  private final Book book;

  /**
   * Takes every attribute except book. Strings and lists must already be non-null, because this
   * constructor does not check them. It also does not run check(), so every public path wraps it
   * in validate.
   */
  private ImmutableBookResult(String headlineDate, String categoryName, String summaryDate, int normalListSize, ImmutableList<BookDetails> bookDetails, ImmutableList<BookReviews> reviews, int currentRank, int numWeeks, int rankLastWeek) {
    this.headlineDate = headlineDate;
    this.categoryName = categoryName;
    this.summaryDate = summaryDate;
    this.normalListSize = normalListSize;
    this.bookDetails = bookDetails;
    this.reviews = reviews;
    this.currentRank = currentRank;
    this.numWeeks = numWeeks;
    this.rankLastWeek = rankLastWeek;
    // book is not passed in. It is read once from BookResult.book() after every other field is
    // set, so any accessor overridden here that it calls already returns the new value. A null
    // result throws NullPointerException with message "book". Each with-method and build()
    // therefore gets a freshly derived book.
    this.book = (Book) Preconditions.checkNotNull(super.book(), "book");
  }

  /**
   * @return The value of the {@code headlineDate} attribute
   */
  @Override
  public String headlineDate() {
    return headlineDate;
  }

  /**
   * @return The value of the {@code categoryName} attribute
   */
  @Override
  public String categoryName() {
    return categoryName;
  }

  /**
   * @return The value of the {@code summaryDate} attribute
   */
  @Override
  public String summaryDate() {
    return summaryDate;
  }

  /**
   * @return The value of the {@code normalListSize} attribute
   */
  @Override
  public int normalListSize() {
    return normalListSize;
  }

  /**
   * @return The value of the {@code bookDetails} attribute
   */
  @Override
  public ImmutableList<BookDetails> bookDetails() {
    return bookDetails;
  }

  /**
   * @return The value of the {@code reviews} attribute
   */
  @Override
  public ImmutableList<BookReviews> reviews() {
    return reviews;
  }

  /**
   * @return The value of the {@code currentRank} attribute
   */
  @Override
  public int currentRank() {
    return currentRank;
  }

  /**
   * @return The value of the {@code numWeeks} attribute
   */
  @Override
  public int numWeeks() {
    return numWeeks;
  }

  /**
   * @return The value of the {@code rankLastWeek} attribute
   */
  @Override
  public int rankLastWeek() {
    return rankLastWeek;
  }

  /**
   * @return The value of the {@code book} attribute
   */
  @Override
  public Book book() {
    return book;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#headlineDate() headlineDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headlineDate
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withHeadlineDate(String value) {
    // The equals runs first. A null value never matches the non-null field, so it falls through to
    // checkNotNull and throws NullPointerException instead of returning this.
    if (this.headlineDate.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "headlineDate");
    return validate(new ImmutableBookResult(newValue, this.categoryName, this.summaryDate, this.normalListSize, this.bookDetails, this.reviews, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#categoryName() categoryName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for categoryName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withCategoryName(String value) {
    if (this.categoryName.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "categoryName");
    return validate(new ImmutableBookResult(this.headlineDate, newValue, this.summaryDate, this.normalListSize, this.bookDetails, this.reviews, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#summaryDate() summaryDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for summaryDate
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withSummaryDate(String value) {
    if (this.summaryDate.equals(value)) return this;
    String newValue = (String) Preconditions.checkNotNull(value, "summaryDate");
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, newValue, this.normalListSize, this.bookDetails, this.reviews, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#normalListSize() normalListSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for normalListSize
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withNormalListSize(int value) {
    // An unchanged primitive returns this without running check() again.
    if (this.normalListSize == value) return this;
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, value, this.bookDetails, this.reviews, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookResult#bookDetails() bookDetails}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableBookResult withBookDetails(BookDetails... elements) {
    // The array form always builds a new instance, even for the same elements.
    // ImmutableList.copyOf throws NullPointerException on a null element.
    ImmutableList<BookDetails> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, newValue, this.reviews, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookResult#bookDetails() bookDetails}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of bookDetails elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableBookResult withBookDetails(Iterable<? extends BookDetails> elements) {
    // Only the identical list object short-circuits. An equal but distinct iterable still yields a
    // new instance and a new check() run.
    if (this.bookDetails == elements) return this;
    ImmutableList<BookDetails> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, newValue, this.reviews, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookResult#reviews() reviews}.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableBookResult withReviews(BookReviews... elements) {
    ImmutableList<BookReviews> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, this.bookDetails, newValue, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookResult#reviews() reviews}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of reviews elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableBookResult withReviews(Iterable<? extends BookReviews> elements) {
    // Same identity rule as withBookDetails: an equal but separate iterable still produces a copy.
    if (this.reviews == elements) return this;
    ImmutableList<BookReviews> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, this.bookDetails, newValue, this.currentRank, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#currentRank() currentRank} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentRank
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withCurrentRank(int value) {
    if (this.currentRank == value) return this;
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, this.bookDetails, this.reviews, value, this.numWeeks, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#numWeeks() numWeeks} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numWeeks
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withNumWeeks(int value) {
    if (this.numWeeks == value) return this;
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, this.bookDetails, this.reviews, this.currentRank, value, this.rankLastWeek));
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link BookResult#rankLastWeek() rankLastWeek} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rankLastWeek
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookResult withRankLastWeek(int value) {
    if (this.rankLastWeek == value) return this;
    return validate(new ImmutableBookResult(this.headlineDate, this.categoryName, this.summaryDate, this.normalListSize, this.bookDetails, this.reviews, this.currentRank, this.numWeeks, value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableBookResult can be equal. A different BookResult implementation with
    // the same values never is. book is compared too, even though it is derived.
    return another instanceof ImmutableBookResult
        && equalTo((ImmutableBookResult) another);
  }

  private boolean equalTo(ImmutableBookResult another) {
    return headlineDate.equals(another.headlineDate)
        && categoryName.equals(another.categoryName)
        && summaryDate.equals(another.summaryDate)
        && normalListSize == another.normalListSize
        && bookDetails.equals(another.bookDetails)
        && reviews.equals(another.reviews)
        && currentRank == another.currentRank
        && numWeeks == another.numWeeks
        && rankLastWeek == another.rankLastWeek
        && book.equals(another.book);
  }

  /**
   * Computes a hash code from attributes: {@code headlineDate}, {@code categoryName}, {@code summaryDate}, {@code normalListSize}, {@code bookDetails}, {@code reviews}, {@code currentRank}, {@code numWeeks}, {@code rankLastWeek}, {@code book}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 and h += (h << 5) + x give h = h * 33 + x per field, wrapping on int overflow.
    // After the first field, h = 5381 * 33 + headlineDate.hashCode() = 177573 + that hash. Every
    // field mixed in here must also be compared in equalTo, or equal instances could hash
    // differently.
    int h = 5381;
    h += (h << 5) + headlineDate.hashCode();
    h += (h << 5) + categoryName.hashCode();
    h += (h << 5) + summaryDate.hashCode();
    h += (h << 5) + normalListSize;
    h += (h << 5) + bookDetails.hashCode();
    h += (h << 5) + reviews.hashCode();
    h += (h << 5) + currentRank;
    h += (h << 5) + numWeeks;
    h += (h << 5) + rankLastWeek;
    h += (h << 5) + book.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is the abstract type's name, not this class's. Since no field is ever null,
    // omitNullValues drops nothing.
    return MoreObjects.toStringHelper("BookResult")
        .omitNullValues()
        .add("headlineDate", headlineDate)
        .add("categoryName", categoryName)
        .add("summaryDate", summaryDate)
        .add("normalListSize", normalListSize)
        .add("bookDetails", bookDetails)
        .add("reviews", reviews)
        .add("currentRank", currentRank)
        .add("numWeeks", numWeeks)
        .add("rankLastWeek", rankLastWeek)
        .add("book", book)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BookResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookResult instance
   */
  public static ImmutableBookResult copyOf(BookResult instance) {
    // An instance already of this class comes back as the same object. Anything else goes through
    // the builder, so a null instance fails in from with "instance". book is not copied but
    // re-derived by the constructor.
    if (instance instanceof ImmutableBookResult) {
      return (ImmutableBookResult) instance;
    }
    return ImmutableBookResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookResult ImmutableBookResult}.
   * <pre>
   * ImmutableBookResult.builder()
   *    .headlineDate(String) // required {@link BookResult#headlineDate() headlineDate}
   *    .categoryName(String) // required {@link BookResult#categoryName() categoryName}
   *    .summaryDate(String) // required {@link BookResult#summaryDate() summaryDate}
   *    .normalListSize(int) // required {@link BookResult#normalListSize() normalListSize}
   *    .addBookDetails|addAllBookDetails(com.peltador.android.bestsellers.vo.BookDetails) // {@link BookResult#bookDetails() bookDetails} elements
   *    .addReviews|addAllReviews(com.peltador.android.bestsellers.vo.BookReviews) // {@link BookResult#reviews() reviews} elements
   *    .currentRank(int) // required {@link BookResult#currentRank() currentRank}
   *    .numWeeks(int) // required {@link BookResult#numWeeks() numWeeks}
   *    .rankLastWeek(int) // required {@link BookResult#rankLastWeek() rankLastWeek}
   *    .build();
   * </pre>
   * @return A new ImmutableBookResult builder
   */
  public static ImmutableBookResult.Builder builder() {
    return new ImmutableBookResult.Builder();
  }

  /**
   * Every instance handed out by with-methods and build() passes BookResult.check() first. The
   * constructor alone never calls it.
   */
  private static ImmutableBookResult validate(ImmutableBookResult instance) {
    instance.check();
    return instance;
  }

  /**
   * Builds instances of type {@link ImmutableBookResult ImmutableBookResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HEADLINE_DATE = 0x1L;
    private static final long INIT_BIT_CATEGORY_NAME = 0x2L;
    private static final long INIT_BIT_SUMMARY_DATE = 0x4L;
    private static final long INIT_BIT_NORMAL_LIST_SIZE = 0x8L;
    private static final long INIT_BIT_CURRENT_RANK = 0x10L;
    private static final long INIT_BIT_NUM_WEEKS = 0x20L;
    private static final long INIT_BIT_RANK_LAST_WEEK = 0x40L;
    /**
     * One bit per required scalar attribute, 0x1 to 0x40, so 0x7f means none set yet. Each setter
     * clears its bit, and build() needs all cleared. The two lists have no bit and may stay empty.
     * A new required attribute needs the next bit, 0x80, and a start mask of 0xff.
     */
    private long initBits = 0x7fL;

    private String headlineDate;
    private String categoryName;
    private String summaryDate;
    private int normalListSize;
    private ImmutableList.Builder<BookDetails> bookDetails = ImmutableList.builder();
    private ImmutableList.Builder<BookReviews> reviews = ImmutableList.builder();
    private int currentRank;
    private int numWeeks;
    private int rankLastWeek;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookResult instance) {
      // Scalars are overwritten but list elements are appended. Calling from twice, or after
      // addBookDetails, therefore duplicates entries. book has no builder field; the built
      // instance derives its own.
      Preconditions.checkNotNull(instance, "instance");
      headlineDate(instance.headlineDate());
      categoryName(instance.categoryName());
      summaryDate(instance.summaryDate());
      normalListSize(instance.normalListSize());
      addAllBookDetails(instance.bookDetails());
      addAllReviews(instance.reviews());
      currentRank(instance.currentRank());
      numWeeks(instance.numWeeks());
      rankLastWeek(instance.rankLastWeek());
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#headlineDate() headlineDate} attribute.
     * @param headlineDate The value for headlineDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder headlineDate(String headlineDate) {
      this.headlineDate = Preconditions.checkNotNull(headlineDate, "headlineDate");
      // Clearing a bit is idempotent, so setting an attribute twice keeps the last value and still
      // counts once.
      initBits &= ~INIT_BIT_HEADLINE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#categoryName() categoryName} attribute.
     * @param categoryName The value for categoryName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder categoryName(String categoryName) {
      this.categoryName = Preconditions.checkNotNull(categoryName, "categoryName");
      initBits &= ~INIT_BIT_CATEGORY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#summaryDate() summaryDate} attribute.
     * @param summaryDate The value for summaryDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder summaryDate(String summaryDate) {
      this.summaryDate = Preconditions.checkNotNull(summaryDate, "summaryDate");
      initBits &= ~INIT_BIT_SUMMARY_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#normalListSize() normalListSize} attribute.
     * @param normalListSize The value for normalListSize 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder normalListSize(int normalListSize) {
      this.normalListSize = normalListSize;
      initBits &= ~INIT_BIT_NORMAL_LIST_SIZE;
      return this;
    }

    /**
     * Adds one element to {@link BookResult#bookDetails() bookDetails} list.
     * @param element A bookDetails element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBookDetails(BookDetails element) {
      // ImmutableList.Builder rejects null elements with NullPointerException.
      this.bookDetails.add(element);
      return this;
    }

    /**
     * Adds elements to {@link BookResult#bookDetails() bookDetails} list.
     * @param elements An array of bookDetails elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBookDetails(BookDetails... elements) {
      this.bookDetails.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BookResult#bookDetails() bookDetails} list.
     * @param elements An iterable of bookDetails elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bookDetails(Iterable<? extends BookDetails> elements) {
      // A fresh list builder drops anything added earlier, including elements copied by from().
      this.bookDetails = ImmutableList.builder();
      return addAllBookDetails(elements);
    }

    /**
     * Adds elements to {@link BookResult#bookDetails() bookDetails} list.
     * @param elements An iterable of bookDetails elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBookDetails(Iterable<? extends BookDetails> elements) {
      this.bookDetails.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link BookResult#reviews() reviews} list.
     * @param element A reviews element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addReviews(BookReviews element) {
      this.reviews.add(element);
      return this;
    }

    /**
     * Adds elements to {@link BookResult#reviews() reviews} list.
     * @param elements An array of reviews elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addReviews(BookReviews... elements) {
      this.reviews.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BookResult#reviews() reviews} list.
     * @param elements An iterable of reviews elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reviews(Iterable<? extends BookReviews> elements) {
      this.reviews = ImmutableList.builder();
      return addAllReviews(elements);
    }

    /**
     * Adds elements to {@link BookResult#reviews() reviews} list.
     * @param elements An iterable of reviews elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllReviews(Iterable<? extends BookReviews> elements) {
      this.reviews.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#currentRank() currentRank} attribute.
     * @param currentRank The value for currentRank 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentRank(int currentRank) {
      this.currentRank = currentRank;
      initBits &= ~INIT_BIT_CURRENT_RANK;
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#numWeeks() numWeeks} attribute.
     * @param numWeeks The value for numWeeks 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder numWeeks(int numWeeks) {
      this.numWeeks = numWeeks;
      initBits &= ~INIT_BIT_NUM_WEEKS;
      return this;
    }

    /**
     * Initializes the value for the {@link BookResult#rankLastWeek() rankLastWeek} attribute.
     * @param rankLastWeek The value for rankLastWeek 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rankLastWeek(int rankLastWeek) {
      this.rankLastWeek = rankLastWeek;
      initBits &= ~INIT_BIT_RANK_LAST_WEEK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookResult ImmutableBookResult}.
     * @return An immutable instance of BookResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookResult build() {
      // This check runs before construction. A missing attribute fails here by name instead of
      // appearing as a default 0 or null. Example: with only headlineDate and categoryName set,
      // initBits is 0x7f & ~0x3 = 0x7c, and the message names the other five.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableBookResult.validate(new ImmutableBookResult(headlineDate, categoryName, summaryDate, normalListSize, bookDetails.build(), reviews.build(), currentRank, numWeeks, rankLastWeek));
    }

    private String formatRequiredAttributesMessage() {
      // Missing names are listed in bit order, not in the order setters were called.
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_HEADLINE_DATE) != 0) attributes.add("headlineDate");
      if ((initBits & INIT_BIT_CATEGORY_NAME) != 0) attributes.add("categoryName");
      if ((initBits & INIT_BIT_SUMMARY_DATE) != 0) attributes.add("summaryDate");
      if ((initBits & INIT_BIT_NORMAL_LIST_SIZE) != 0) attributes.add("normalListSize");
      if ((initBits & INIT_BIT_CURRENT_RANK) != 0) attributes.add("currentRank");
      if ((initBits & INIT_BIT_NUM_WEEKS) != 0) attributes.add("numWeeks");
      if ((initBits & INIT_BIT_RANK_LAST_WEEK) != 0) attributes.add("rankLastWeek");
      return "Cannot build BookResult, some of required attributes are not set " + attributes;
    }
  }


}
