package com.peltador.android.bestsellers.vo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * All fields are final. Each with method returns either this, when the value is unchanged, or a
 * new instance; no method alters an existing one.
 */
public final class ImmutableBook
    implements Book {
  /**
   * Every field is non-null. Required strings are checked on entry, and a missing optional value
   * is held as Optional.absent(), not null.
   */
  private final String title;
  private final String author;
  private final int currentRank;
  private final int numWeeks;
  private final Optional<String> summary;
  private final Optional<String> imageURL;
  private final int rankLastWeek;
  private final String firstChapterLink;
  private final String articleChapterLink;
  private final String bookReviewLink;
  private final String sundayReviewLink;
  private final String listName;

  /**
   * The constructor performs no validation. Its callers, build and the with methods, must pass
   * non-null required strings and non-null Optionals.
   */
  private ImmutableBook(
      String title,
      String author,
      int currentRank,
      int numWeeks,
      Optional<String> summary,
      Optional<String> imageURL,
      int rankLastWeek,
      String firstChapterLink,
      String articleChapterLink,
      String bookReviewLink,
      String sundayReviewLink,
      String listName) {
    this.title = title;
    this.author = author;
    this.currentRank = currentRank;
    this.numWeeks = numWeeks;
    this.summary = summary;
    this.imageURL = imageURL;
    this.rankLastWeek = rankLastWeek;
    this.firstChapterLink = firstChapterLink;
    this.articleChapterLink = articleChapterLink;
    this.bookReviewLink = bookReviewLink;
    this.sundayReviewLink = sundayReviewLink;
    this.listName = listName;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code author} attribute
   */
  @Override
  public String author() {
    return author;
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
   * @return The value of the {@code summary} attribute
   */
  @Override
  public Optional<String> summary() {
    return summary;
  }

  /**
   * @return The value of the {@code imageURL} attribute
   */
  @Override
  public Optional<String> imageURL() {
    return imageURL;
  }

  /**
   * @return The value of the {@code rankLastWeek} attribute
   */
  @Override
  public int rankLastWeek() {
    return rankLastWeek;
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
   * @return The value of the {@code listName} attribute
   */
  @Override
  public String listName() {
    return listName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withTitle(String value) {
    // The equality check comes before the null check, so an equal value returns this without
    // allocating. Because title is never null, a null value fails equals, and checkNotNull then
    // throws NullPointerException.
    if (this.title.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutableBook(
        newValue,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#author() author} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for author
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withAuthor(String value) {
    if (this.author.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "author");
    return new ImmutableBook(
        this.title,
        newValue,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#currentRank() currentRank} attribute.
   * A equality check is used on primitive value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentRank
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withCurrentRank(int value) {
    // An equal rank returns this, and the primitive needs no null check.
    if (this.currentRank == value) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        value,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#numWeeks() numWeeks} attribute.
   * A equality check is used on primitive value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numWeeks
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withNumWeeks(int value) {
    if (this.numWeeks == value) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        value,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object with a nullable value for the optional {@link Book#summary() summary} attribute.
   * @param value The value for summary
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBook withSummary(String value) {
    // A null argument becomes Optional.absent(), so passing null clears summary. If summary is
    // already absent, this is returned unchanged.
    Optional<String> newValue = Optional.fromNullable(value);
    if (this.summary.equals(newValue)) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        newValue,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link Book#summary() summary} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for summary
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBook withSummary(Optional<String> optional) {
    // Values are compared with Optional.equals, so an Optional equal to the current one returns
    // this. The argument is stored as given, and equalTo, hashCode and toString dereference it, so
    // it must not be null.
    if (this.summary.equals(optional)) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        optional,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object with a nullable value for the optional {@link Book#imageURL() imageURL} attribute.
   * @param value The value for imageURL
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBook withImageURL(String value) {
    // A null argument becomes Optional.absent(), so passing null clears imageURL. If imageURL is
    // already absent, this is returned unchanged.
    Optional<String> newValue = Optional.fromNullable(value);
    if (this.imageURL.equals(newValue)) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        newValue,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link Book#imageURL() imageURL} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for imageURL
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBook withImageURL(Optional<String> optional) {
    // The argument is stored as given and later dereferenced by equalTo, hashCode and toString, so
    // it must not be null. An equal Optional returns this.
    if (this.imageURL.equals(optional)) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        optional,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#rankLastWeek() rankLastWeek} attribute.
   * A equality check is used on primitive value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rankLastWeek
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withRankLastWeek(int value) {
    if (this.rankLastWeek == value) return this;
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        value,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#firstChapterLink() firstChapterLink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstChapterLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withFirstChapterLink(String value) {
    if (this.firstChapterLink.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "firstChapterLink");
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        newValue,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#articleChapterLink() articleChapterLink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for articleChapterLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withArticleChapterLink(String value) {
    if (this.articleChapterLink.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "articleChapterLink");
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        newValue,
        this.bookReviewLink,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#bookReviewLink() bookReviewLink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bookReviewLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withBookReviewLink(String value) {
    if (this.bookReviewLink.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "bookReviewLink");
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        newValue,
        this.sundayReviewLink,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#sundayReviewLink() sundayReviewLink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sundayReviewLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withSundayReviewLink(String value) {
    if (this.sundayReviewLink.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "sundayReviewLink");
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        newValue,
        this.listName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Book#listName() listName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for listName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBook withListName(String value) {
    if (this.listName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "listName");
    return new ImmutableBook(
        this.title,
        this.author,
        this.currentRank,
        this.numWeeks,
        this.summary,
        this.imageURL,
        this.rankLastWeek,
        this.firstChapterLink,
        this.articleChapterLink,
        this.bookReviewLink,
        this.sundayReviewLink,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBook} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity test skips the field comparison. Null and other Book implementations fail
    // instanceof, so a different Book type holding the same values is never equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableBook
        && equalTo((ImmutableBook) another);
  }

  /**
   * There are no null checks here. Every required field passes through checkNotNull and the
   * Optional fields start absent, so the comparison relies on all twelve fields being non-null.
   */
  private boolean equalTo(ImmutableBook another) {
    return title.equals(another.title)
        && author.equals(another.author)
        && currentRank == another.currentRank
        && numWeeks == another.numWeeks
        && summary.equals(another.summary)
        && imageURL.equals(another.imageURL)
        && rankLastWeek == another.rankLastWeek
        && firstChapterLink.equals(another.firstChapterLink)
        && articleChapterLink.equals(another.articleChapterLink)
        && bookReviewLink.equals(another.bookReviewLink)
        && sundayReviewLink.equals(another.sundayReviewLink)
        && listName.equals(another.listName);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code author}, {@code currentRank}, {@code numWeeks}, {@code summary}, {@code imageURL}, {@code rankLastWeek}, {@code firstChapterLink}, {@code articleChapterLink}, {@code bookReviewLink}, {@code sundayReviewLink}, {@code listName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + next, because h + (h << 5) equals 33 * h. The first step
    // gives 5381 * 33 + title.hashCode() = 177573 + title.hashCode(). Overflow wraps in int
    // arithmetic, which is harmless for a hash. Every attribute compared in equalTo must also feed
    // this sum so that equal books share a hash code.
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + author.hashCode();
    h += (h << 5) + currentRank;
    h += (h << 5) + numWeeks;
    h += (h << 5) + summary.hashCode();
    h += (h << 5) + imageURL.hashCode();
    h += (h << 5) + rankLastWeek;
    h += (h << 5) + firstChapterLink.hashCode();
    h += (h << 5) + articleChapterLink.hashCode();
    h += (h << 5) + bookReviewLink.hashCode();
    h += (h << 5) + sundayReviewLink.hashCode();
    h += (h << 5) + listName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Book} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Book");
    // Summary and imageURL are left out of the output when absent, because orNull turns them into
    // null. Required attributes never print as null.
    helper.omitNullValues();
    helper.add("title", title);
    helper.add("author", author);
    helper.add("currentRank", currentRank);
    helper.add("numWeeks", numWeeks);
    helper.add("summary", summary.orNull());
    helper.add("imageURL", imageURL.orNull());
    helper.add("rankLastWeek", rankLastWeek);
    helper.add("firstChapterLink", firstChapterLink);
    helper.add("articleChapterLink", articleChapterLink);
    helper.add("bookReviewLink", bookReviewLink);
    helper.add("sundayReviewLink", sundayReviewLink);
    helper.add("listName", listName);
    return helper.toString();
  }

  /**
   * Creates an immutable copy of a {@link Book} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Book instance
   */
  public static ImmutableBook copyOf(Book instance) {
    // An ImmutableBook is returned as the same instance, not a copy.
    if (instance instanceof ImmutableBook) {
      return (ImmutableBook) instance;
    }
    // Any other Book goes through the builder. A null from a required accessor throws
    // NullPointerException, and so does a null Optional from summary or imageURL once isPresent is
    // called on it.
    return ImmutableBook.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBook ImmutableBook}.
   * <pre>
   * ImmutableBook.builder()
   *    .title(String) // required {@link Book#title() title}
   *    .author(String) // required {@link Book#author() author}
   *    .currentRank(int) // required {@link Book#currentRank() currentRank}
   *    .numWeeks(int) // required {@link Book#numWeeks() numWeeks}
   *    .summary(String | Optional&lt;String&gt;) // optional {@link Book#summary() summary}
   *    .imageURL(String | Optional&lt;String&gt;) // optional {@link Book#imageURL() imageURL}
   *    .rankLastWeek(int) // required {@link Book#rankLastWeek() rankLastWeek}
   *    .firstChapterLink(String) // required {@link Book#firstChapterLink() firstChapterLink}
   *    .articleChapterLink(String) // required {@link Book#articleChapterLink() articleChapterLink}
   *    .bookReviewLink(String) // required {@link Book#bookReviewLink() bookReviewLink}
   *    .sundayReviewLink(String) // required {@link Book#sundayReviewLink() sundayReviewLink}
   *    .listName(String) // required {@link Book#listName() listName}
   *    .build();
   * </pre>
   * @return A new ImmutableBook builder
   */
  public static ImmutableBook.Builder builder() {
    return new ImmutableBook.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBook ImmutableBook}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_AUTHOR = 0x2L;
    private static final long INIT_BIT_CURRENT_RANK = 0x4L;
    private static final long INIT_BIT_NUM_WEEKS = 0x8L;
    private static final long INIT_BIT_RANK_LAST_WEEK = 0x10L;
    private static final long INIT_BIT_FIRST_CHAPTER_LINK = 0x20L;
    private static final long INIT_BIT_ARTICLE_CHAPTER_LINK = 0x40L;
    private static final long INIT_BIT_BOOK_REVIEW_LINK = 0x80L;
    private static final long INIT_BIT_SUNDAY_REVIEW_LINK = 0x100L;
    private static final long INIT_BIT_LIST_NAME = 0x200L;
    /**
     * The ten low bits, 0x1 through 0x200, stand for one required attribute each. Summary and
     * imageURL have no bit because they start absent. Each required setter clears its bit, so
     * build succeeds only once all ten are cleared. A new required attribute would need the next
     * bit (0x400) and this mask widened to 0x7ffL.
     */
    private long initBits = 0x3ffL;

    private String title;
    private String author;
    /**
     * Int fields default to 0, so whether a value was set is tracked by initBits rather than by
     * the field value. A rank explicitly set to 0 counts as set; one left at the default 0 does
     * not.
     */
    private int currentRank;
    private int numWeeks;
    /**
     * Optional attributes start absent, so build never requires them to be set.
     */
    private Optional<String> summary = Optional.absent();
    private Optional<String> imageURL = Optional.absent();
    private int rankLastWeek;
    private String firstChapterLink;
    private String articleChapterLink;
    private String bookReviewLink;
    private String sundayReviewLink;
    private String listName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Book} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Book instance) {
      // Required attributes are always overwritten. Optional values are copied only when present,
      // so an absent summary or imageURL on the source keeps whatever this builder already holds.
      Preconditions.checkNotNull(instance, "instance");
      title(instance.title());
      author(instance.author());
      currentRank(instance.currentRank());
      numWeeks(instance.numWeeks());
      Optional<String> summaryOptional = instance.summary();
      if (summaryOptional.isPresent()) {
        summary(summaryOptional);
      }
      Optional<String> imageURLOptional = instance.imageURL();
      if (imageURLOptional.isPresent()) {
        imageURL(imageURLOptional);
      }
      rankLastWeek(instance.rankLastWeek());
      firstChapterLink(instance.firstChapterLink());
      articleChapterLink(instance.articleChapterLink());
      bookReviewLink(instance.bookReviewLink());
      sundayReviewLink(instance.sundayReviewLink());
      listName(instance.listName());
      return this;
    }

    /**
     * Initializes the value for the {@link Book#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      // Clearing the bit marks title as set. Calling the setter again replaces the value and
      // leaves the bit clear.
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#author() author} attribute.
     * @param author The value for author 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder author(String author) {
      this.author = Preconditions.checkNotNull(author, "author");
      initBits &= ~INIT_BIT_AUTHOR;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#currentRank() currentRank} attribute.
     * @param currentRank The value for currentRank 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder currentRank(int currentRank) {
      this.currentRank = currentRank;
      initBits &= ~INIT_BIT_CURRENT_RANK;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#numWeeks() numWeeks} attribute.
     * @param numWeeks The value for numWeeks 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder numWeeks(int numWeeks) {
      this.numWeeks = numWeeks;
      initBits &= ~INIT_BIT_NUM_WEEKS;
      return this;
    }

    /**
     * Initializes the optional value {@link Book#summary() summary} to summary.
     * @param summary The value for summary
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder summary(String summary) {
      // A null argument stores Optional.absent(), clearing any earlier summary.
      this.summary = Optional.fromNullable(summary);
      return this;
    }

    /**
     * Initializes the optional value {@link Book#summary() summary} to summary.
     * @param summary The value for summary
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder summary(Optional<String> summary) {
      // The Optional is stored as given, and a null here would reach the built instance, whose
      // equals, hashCode and toString dereference it.
      this.summary = summary;
      return this;
    }

    /**
     * Initializes the optional value {@link Book#imageURL() imageURL} to imageURL.
     * @param imageURL The value for imageURL
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder imageURL(String imageURL) {
      // A null argument stores Optional.absent(), clearing any earlier imageURL.
      this.imageURL = Optional.fromNullable(imageURL);
      return this;
    }

    /**
     * Initializes the optional value {@link Book#imageURL() imageURL} to imageURL.
     * @param imageURL The value for imageURL
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder imageURL(Optional<String> imageURL) {
      // The Optional is stored as given, and a null here would reach the built instance, whose
      // equals, hashCode and toString dereference it.
      this.imageURL = imageURL;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#rankLastWeek() rankLastWeek} attribute.
     * @param rankLastWeek The value for rankLastWeek 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rankLastWeek(int rankLastWeek) {
      this.rankLastWeek = rankLastWeek;
      initBits &= ~INIT_BIT_RANK_LAST_WEEK;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#firstChapterLink() firstChapterLink} attribute.
     * @param firstChapterLink The value for firstChapterLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstChapterLink(String firstChapterLink) {
      this.firstChapterLink = Preconditions.checkNotNull(firstChapterLink, "firstChapterLink");
      initBits &= ~INIT_BIT_FIRST_CHAPTER_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#articleChapterLink() articleChapterLink} attribute.
     * @param articleChapterLink The value for articleChapterLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder articleChapterLink(String articleChapterLink) {
      this.articleChapterLink = Preconditions.checkNotNull(articleChapterLink, "articleChapterLink");
      initBits &= ~INIT_BIT_ARTICLE_CHAPTER_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#bookReviewLink() bookReviewLink} attribute.
     * @param bookReviewLink The value for bookReviewLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bookReviewLink(String bookReviewLink) {
      this.bookReviewLink = Preconditions.checkNotNull(bookReviewLink, "bookReviewLink");
      initBits &= ~INIT_BIT_BOOK_REVIEW_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#sundayReviewLink() sundayReviewLink} attribute.
     * @param sundayReviewLink The value for sundayReviewLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sundayReviewLink(String sundayReviewLink) {
      this.sundayReviewLink = Preconditions.checkNotNull(sundayReviewLink, "sundayReviewLink");
      initBits &= ~INIT_BIT_SUNDAY_REVIEW_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link Book#listName() listName} attribute.
     * @param listName The value for listName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder listName(String listName) {
      this.listName = Preconditions.checkNotNull(listName, "listName");
      initBits &= ~INIT_BIT_LIST_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBook ImmutableBook}.
     * @return An immutable instance of Book
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBook build() {
      // Any remaining bit means a required setter was never called, and nothing is built.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBook(
          title,
          author,
          currentRank,
          numWeeks,
          summary,
          imageURL,
          rankLastWeek,
          firstChapterLink,
          articleChapterLink,
          bookReviewLink,
          sundayReviewLink,
          listName);
    }

    /**
     * Attributes are listed in the fixed order of these checks, not in the order the setters were
     * called.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
      if ((initBits & INIT_BIT_CURRENT_RANK) != 0) attributes.add("currentRank");
      if ((initBits & INIT_BIT_NUM_WEEKS) != 0) attributes.add("numWeeks");
      if ((initBits & INIT_BIT_RANK_LAST_WEEK) != 0) attributes.add("rankLastWeek");
      if ((initBits & INIT_BIT_FIRST_CHAPTER_LINK) != 0) attributes.add("firstChapterLink");
      if ((initBits & INIT_BIT_ARTICLE_CHAPTER_LINK) != 0) attributes.add("articleChapterLink");
      if ((initBits & INIT_BIT_BOOK_REVIEW_LINK) != 0) attributes.add("bookReviewLink");
      if ((initBits & INIT_BIT_SUNDAY_REVIEW_LINK) != 0) attributes.add("sundayReviewLink");
      if ((initBits & INIT_BIT_LIST_NAME) != 0) attributes.add("listName");
      // Every missing attribute is named at once. For example, with only title and listName unset,
      // initBits is 0x201 and the message ends with [title, listName].
      return "Cannot build Book, some of required attributes are not set " + attributes;
    }
  }
}
