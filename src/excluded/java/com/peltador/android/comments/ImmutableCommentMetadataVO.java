package com.peltador.android.comments;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Value class whose nine attributes are each held as a Guava Optional. An attribute that was never
 * set is absent, never null. Instances come only from the private constructor, which is fed by the
 * builder and the with-methods. So every field is non-null, and equals, hashCode and toString call
 * methods on the fields without null checks.
 */
public final class ImmutableCommentMetadataVO extends CommentMetadataVO
{
  /**
   * None of these fields is ever null. The builder starts each one absent, the String and int
   * setters wrap their argument with fromNullable, and the Optional setters reject null.
   */
  private final Optional<String> assetURL;
  private final Optional<String> url;
  private final Optional<Integer> count;
  private final Optional<Integer> totalComments;
  private final Optional<Integer> articleID;
  private final Optional<Integer> canSubmit;
  private final Optional<Integer> reportRepliesCount;
  private final Optional<Integer> editorSelectionCount;
  private final Optional<Integer> recommendationsCount;

  /**
   * Stores the given Optionals as they are, with no null checks. Callers within this class must
   * pass non-null values, because equals and hashCode dereference every field. Sharing an Optional
   * with a builder or another instance is harmless, since Guava's Optional is immutable.
   */
  private ImmutableCommentMetadataVO(Optional<String> assetURL, Optional<String> url, Optional<Integer> count, Optional<Integer> totalComments, Optional<Integer> articleID, Optional<Integer> canSubmit, Optional<Integer> reportRepliesCount, Optional<Integer> editorSelectionCount, Optional<Integer> recommendationsCount)
  {
    this.assetURL = assetURL;
    this.url = url;
    this.count = count;
    this.totalComments = totalComments;
    this.articleID = articleID;
    this.canSubmit = canSubmit;
    this.reportRepliesCount = reportRepliesCount;
    this.editorSelectionCount = editorSelectionCount;
    this.recommendationsCount = recommendationsCount;
  }

  /**
   * Accessors hand back the stored Optional itself; absent means the attribute was not set.
   */
  @Override

  public Optional<String> assetURL()
  {
    return assetURL;
  }

  @Override

  public Optional<String> url()
  {
    return url;
  }

  @Override

  public Optional<Integer> count()
  {
    return count;
  }

  @Override

  public Optional<Integer> totalComments()
  {
    return totalComments;
  }

  @Override

  public Optional<Integer> articleID()
  {
    return articleID;
  }

  @Override

  public Optional<Integer> canSubmit()
  {
    return canSubmit;
  }

  @Override

  public Optional<Integer> reportRepliesCount()
  {
    return reportRepliesCount;
  }

  @Override

  public Optional<Integer> editorSelectionCount()
  {
    return editorSelectionCount;
  }

  @Override

  public Optional<Integer> recommendationsCount()
  {
    return recommendationsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#assetURL() assetURL} attribute.
   * @param value The value for assetURL
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withAssetURL(String value)
  {
    // A null argument becomes absent, so withAssetURL((String) null) clears the attribute rather
    // than failing.
    Optional<String> newValue = Optional.fromNullable(value);
    // When the new value equals the current one, the same instance is returned, so callers must
    // not rely on getting a distinct object.
    return this.assetURL.equals(newValue) ? this : new ImmutableCommentMetadataVO(newValue, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#assetURL() assetURL} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for assetURL
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withAssetURL(Optional<String> optional)
  {
    // A null Optional fails fast with a NullPointerException whose message is the attribute name;
    // pass Optional.absent() to clear the attribute instead.
    Optional<String> value = Preconditions.checkNotNull(optional, "assetURL");
    return this.assetURL.equals(value) ? this : new ImmutableCommentMetadataVO(value, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link CommentMetadataVO#url() url} attribute.
   * @param value The value for url
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withUrl(String value)
  {
    // Same rule as withAssetURL(String): null clears the attribute.
    Optional<String> newValue = Optional.fromNullable(value);
    return this.url.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, newValue, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#url() url} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for url
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withUrl(Optional<String> optional)
  {
    // Null is rejected with the message "url"; absent clears the attribute.
    Optional<String> value = Preconditions.checkNotNull(optional, "url");
    return this.url.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, value, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#count() count} attribute.
   * @param value The value for count
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withCount(int value)
  {
    // The int is boxed before wrapping, so the result is always present and this overload can
    // never clear count. Use withCount(Optional.absent()) for that.
    Optional<Integer> newValue = Optional.fromNullable(value);
    // Boxed values are compared with Integer.equals, so withCount(5) on an instance already
    // holding 5 returns this.
    return this.count.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, newValue, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#count() count} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for count
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withCount(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "count");
    return this.count.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, value, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#totalComments() totalComments} attribute.
   * @param value The value for totalComments
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withTotalComments(int value)
  {
    // A boxed int is always present; only the Optional overload can clear totalComments.
    Optional<Integer> newValue = Optional.fromNullable(value);
    return this.totalComments.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, newValue, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#totalComments() totalComments} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for totalComments
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withTotalComments(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "totalComments");
    return this.totalComments.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, value, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#articleID() articleID} attribute.
   * @param value The value for articleID
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withArticleID(int value)
  {
    // A boxed int is always present; only the Optional overload can clear articleID.
    Optional<Integer> newValue = Optional.fromNullable(value);
    return this.articleID.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, newValue, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#articleID() articleID} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for articleID
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withArticleID(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "articleID");
    return this.articleID.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, value, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#canSubmit() canSubmit} attribute.
   * @param value The value for canSubmit
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withCanSubmit(int value)
  {
    // A boxed int is always present; only the Optional overload can clear canSubmit.
    Optional<Integer> newValue = Optional.fromNullable(value);
    return this.canSubmit.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, newValue, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#canSubmit() canSubmit} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for canSubmit
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withCanSubmit(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "canSubmit");
    return this.canSubmit.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, value, this.reportRepliesCount, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} attribute.
   * @param value The value for reportRepliesCount
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withReportRepliesCount(int value)
  {
    // A boxed int is always present; only the Optional overload can clear reportRepliesCount.
    Optional<Integer> newValue = Optional.fromNullable(value);
    return this.reportRepliesCount.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, newValue, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for reportRepliesCount
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withReportRepliesCount(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "reportRepliesCount");
    return this.reportRepliesCount.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, value, this.editorSelectionCount, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} attribute.
   * @param value The value for editorSelectionCount
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withEditorSelectionCount(int value)
  {
    // A boxed int is always present; only the Optional overload can clear editorSelectionCount.
    Optional<Integer> newValue = Optional.fromNullable(value);
    return this.editorSelectionCount.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, newValue, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for editorSelectionCount
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withEditorSelectionCount(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "editorSelectionCount");
    return this.editorSelectionCount.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, value, this.recommendationsCount);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link CommentMetadataVO#recommendationsCount() recommendationsCount} attribute.
   * @param value The value for recommendationsCount
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withRecommendationsCount(int value)
  {
    // A boxed int is always present; only the Optional overload can clear recommendationsCount.
    Optional<Integer> newValue = Optional.fromNullable(value);
    return this.recommendationsCount.equals(newValue) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CommentMetadataVO#recommendationsCount() recommendationsCount} attribute.
   * If the value equals the current one, {@code this} is returned.
   * @param optional A value for recommendationsCount
   * @return A modified copy of {@code this} object
   */

  public final ImmutableCommentMetadataVO withRecommendationsCount(Optional<Integer> optional)
  {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "recommendationsCount");
    return this.recommendationsCount.equals(value) ? this : new ImmutableCommentMetadataVO(this.assetURL, this.url, this.count, this.totalComments, this.articleID, this.canSubmit, this.reportRepliesCount, this.editorSelectionCount, value);
  }

  /**
   * Equality requires the other object to be an ImmutableCommentMetadataVO. Another
   * CommentMetadataVO implementation holding the same values is never equal to this one. Because
   * the class is final, the check stays symmetric.
   */
  @Override
  public boolean equals(Object another)
  {
    // Identity shortcut, which also covers instances the with-methods returned unchanged.
    if (this == another) return true;
    // instanceof is false for null, so equals(null) returns false without reaching equalTo.
    return another instanceof ImmutableCommentMetadataVO && equalTo((ImmutableCommentMetadataVO) another);
  }

  /**
   * Compares all nine attributes. Two absent Optionals are equal, but an absent one never equals a
   * present one, so an unset count differs from a count of 0.
   */
  private boolean equalTo(ImmutableCommentMetadataVO another)
  {
    return assetURL.equals(another.assetURL)
           && url.equals(another.url)
           && count.equals(another.count)
           && totalComments.equals(another.totalComments)
           && articleID.equals(another.articleID)
           && canSubmit.equals(another.canSubmit)
           && reportRepliesCount.equals(another.reportRepliesCount)
           && editorSelectionCount.equals(another.editorSelectionCount)
           && recommendationsCount.equals(another.recommendationsCount);
  }

  /**
   * Must stay consistent with equalTo: every attribute compared there is mixed in here. An
   * attribute added to one method must be added to the other.
   */
  @Override
  public int hashCode()
  {
    // Seed 31; each step then multiplies by 17 and adds one field hash. For field hashes a and b,
    // the first two steps give 31*17 + a = 527 + a, then (527 + a)*17 + b = 8959 + 17a + b.
    // Overflow past Integer.MAX_VALUE wraps silently, which is acceptable for a hash. Reordering
    // these lines changes the resulting values.
    int h = 31;

    h = h * 17 + assetURL.hashCode();
    h = h * 17 + url.hashCode();
    h = h * 17 + count.hashCode();
    h = h * 17 + totalComments.hashCode();
    h = h * 17 + articleID.hashCode();
    h = h * 17 + canSubmit.hashCode();
    h = h * 17 + reportRepliesCount.hashCode();
    h = h * 17 + editorSelectionCount.hashCode();
    h = h * 17 + recommendationsCount.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    // Labels the output "CommentMetadataVO", not the immutable class name. orNull turns absent
    // attributes into null and omitNullValues drops them, so an instance with only count set to 3
    // prints as CommentMetadataVO{count=3}.
    return MoreObjects.toStringHelper("CommentMetadataVO")
        .omitNullValues()
        .add("assetURL", assetURL.orNull())
        .add("url", url.orNull())
        .add("count", count.orNull())
        .add("totalComments", totalComments.orNull())
        .add("articleID", articleID.orNull())
        .add("canSubmit", canSubmit.orNull())
        .add("reportRepliesCount", reportRepliesCount.orNull())
        .add("editorSelectionCount", editorSelectionCount.orNull())
        .add("recommendationsCount", recommendationsCount.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CommentMetadataVO} value.
   * If instance is an instance of {@code ImmutableCommentMetadataVO} then it is returned.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is {@code null} then NullPointerException is thrown.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableCommentMetadataVO instance
   */
  public static ImmutableCommentMetadataVO copyOf(CommentMetadataVO instance)
  {
    // An already immutable input is returned as is, with no copy made. A null instance fails this
    // test and reaches Builder.from, which throws a NullPointerException with the message
    // "instance".
    if (instance instanceof ImmutableCommentMetadataVO) {
      return (ImmutableCommentMetadataVO) instance;
    }
    // Other implementations are copied through their accessors, each called once. Absent values
    // leave the builder's absent defaults in place.
    return ImmutableCommentMetadataVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommentMetadataVO ImmutableCommentMetadataVO}.
   * <pre>
   * ImmutableCommentMetadataVO.builder()
   *    .assetURL(String) // optional {@link CommentMetadataVO#assetURL() assetURL}
   *    .url(String) // optional {@link CommentMetadataVO#url() url}
   *    .count(int) // optional {@link CommentMetadataVO#count() count}
   *    .totalComments(int) // optional {@link CommentMetadataVO#totalComments() totalComments}
   *    .articleID(int) // optional {@link CommentMetadataVO#articleID() articleID}
   *    .canSubmit(int) // optional {@link CommentMetadataVO#canSubmit() canSubmit}
   *    .reportRepliesCount(int) // optional {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount}
   *    .editorSelectionCount(int) // optional {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount}
   *    .recommendationsCount(int) // optional {@link CommentMetadataVO#recommendationsCount() recommendationsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableCommentMetadataVO builder
   */
  public static ImmutableCommentMetadataVO.Builder builder()
  {
    return new ImmutableCommentMetadataVO.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommentMetadataVO ImmutableCommentMetadataVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder
  {
    /**
     * Every attribute starts absent, so build() with no setter calls yields an instance whose nine
     * accessors all return absent.
     */
    private Optional<String> assetURL = Optional.absent();
    private Optional<String> url = Optional.absent();
    private Optional<Integer> count = Optional.absent();
    private Optional<Integer> totalComments = Optional.absent();
    private Optional<Integer> articleID = Optional.absent();
    private Optional<Integer> canSubmit = Optional.absent();
    private Optional<Integer> reportRepliesCount = Optional.absent();
    private Optional<Integer> editorSelectionCount = Optional.absent();
    private Optional<Integer> recommendationsCount = Optional.absent();

    /**
     * Private, so builders are obtained only through builder().
     */
    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommentMetadataVO} instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CommentMetadataVO instance)
    {
      // Rejects null before any accessor is read, leaving the builder untouched on that failure.
      Preconditions.checkNotNull(instance, "instance");
      Optional<String> assetURLOptional = instance.assetURL();
      // Only present values are copied, so absent values in the source do not clear values already
      // set on this builder. Calling from after setters overwrites those values wherever the
      // source has one; calling it first lets later setters win. If a source accessor returns
      // null, isPresent throws a NullPointerException, and attributes copied before it stay set on
      // this builder.
      if (assetURLOptional.isPresent()) {
        assetURL(assetURLOptional);
      }
      Optional<String> urlOptional = instance.url();
      if (urlOptional.isPresent()) {
        url(urlOptional);
      }
      Optional<Integer> countOptional = instance.count();
      if (countOptional.isPresent()) {
        count(countOptional);
      }
      Optional<Integer> totalCommentsOptional = instance.totalComments();
      if (totalCommentsOptional.isPresent()) {
        totalComments(totalCommentsOptional);
      }
      Optional<Integer> articleIDOptional = instance.articleID();
      if (articleIDOptional.isPresent()) {
        articleID(articleIDOptional);
      }
      Optional<Integer> canSubmitOptional = instance.canSubmit();
      if (canSubmitOptional.isPresent()) {
        canSubmit(canSubmitOptional);
      }
      Optional<Integer> reportRepliesCountOptional = instance.reportRepliesCount();
      if (reportRepliesCountOptional.isPresent()) {
        reportRepliesCount(reportRepliesCountOptional);
      }
      Optional<Integer> editorSelectionCountOptional = instance.editorSelectionCount();
      if (editorSelectionCountOptional.isPresent()) {
        editorSelectionCount(editorSelectionCountOptional);
      }
      Optional<Integer> recommendationsCountOptional = instance.recommendationsCount();
      if (recommendationsCountOptional.isPresent()) {
        recommendationsCount(recommendationsCountOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CommentMetadataVO#assetURL() assetURL} attribute.
     * @param assetURL The value for assetURL
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder assetURL(String assetURL)
    {
      // Null becomes absent, so this overload can also reset an attribute set earlier.
      this.assetURL = Optional.fromNullable(assetURL);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#assetURL() assetURL} to assetURL.
     * @param assetURL The value for assetURL
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder assetURL(Optional<String> assetURL)
    {
      // A null Optional throws a NullPointerException with the message "assetURL", and the
      // previous value stays.
      this.assetURL = Preconditions.checkNotNull(assetURL, "assetURL");
      return this;
    }

    /**
     * Initializes the value for the {@link CommentMetadataVO#url() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url)
    {
      // Null becomes absent, resetting any earlier url.
      this.url = Optional.fromNullable(url);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#url() url} to url.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(Optional<String> url)
    {
      this.url = Preconditions.checkNotNull(url, "url");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#count() count} to count.
     * @param count The value for count
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder count(int count)
    {
      // A boxed int is always present, so this overload always sets count; only
      // count(Optional.absent()) resets it.
      this.count = Optional.fromNullable(count);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#count() count} to count.
     * @param count The value for count
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder count(Optional<Integer> count)
    {
      // A null Optional throws with the message "count"; an absent one resets the attribute.
      this.count = Preconditions.checkNotNull(count, "count");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#totalComments() totalComments} to totalComments.
     * @param totalComments The value for totalComments
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalComments(int totalComments)
    {
      // Always present; reset only through totalComments(Optional.absent()).
      this.totalComments = Optional.fromNullable(totalComments);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#totalComments() totalComments} to totalComments.
     * @param totalComments The value for totalComments
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalComments(Optional<Integer> totalComments)
    {
      this.totalComments = Preconditions.checkNotNull(totalComments, "totalComments");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#articleID() articleID} to articleID.
     * @param articleID The value for articleID
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder articleID(int articleID)
    {
      // Always present; reset only through articleID(Optional.absent()).
      this.articleID = Optional.fromNullable(articleID);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#articleID() articleID} to articleID.
     * @param articleID The value for articleID
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder articleID(Optional<Integer> articleID)
    {
      this.articleID = Preconditions.checkNotNull(articleID, "articleID");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#canSubmit() canSubmit} to canSubmit.
     * @param canSubmit The value for canSubmit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder canSubmit(int canSubmit)
    {
      // Always present; reset only through canSubmit(Optional.absent()).
      this.canSubmit = Optional.fromNullable(canSubmit);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#canSubmit() canSubmit} to canSubmit.
     * @param canSubmit The value for canSubmit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder canSubmit(Optional<Integer> canSubmit)
    {
      this.canSubmit = Preconditions.checkNotNull(canSubmit, "canSubmit");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} to reportRepliesCount.
     * @param reportRepliesCount The value for reportRepliesCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reportRepliesCount(int reportRepliesCount)
    {
      // Always present; reset only through reportRepliesCount(Optional.absent()).
      this.reportRepliesCount = Optional.fromNullable(reportRepliesCount);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#reportRepliesCount() reportRepliesCount} to reportRepliesCount.
     * @param reportRepliesCount The value for reportRepliesCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reportRepliesCount(Optional<Integer> reportRepliesCount)
    {
      this.reportRepliesCount = Preconditions.checkNotNull(reportRepliesCount, "reportRepliesCount");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} to editorSelectionCount.
     * @param editorSelectionCount The value for editorSelectionCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editorSelectionCount(int editorSelectionCount)
    {
      // Always present; reset only through editorSelectionCount(Optional.absent()).
      this.editorSelectionCount = Optional.fromNullable(editorSelectionCount);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#editorSelectionCount() editorSelectionCount} to editorSelectionCount.
     * @param editorSelectionCount The value for editorSelectionCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editorSelectionCount(Optional<Integer> editorSelectionCount)
    {
      this.editorSelectionCount = Preconditions.checkNotNull(editorSelectionCount, "editorSelectionCount");
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#recommendationsCount() recommendationsCount} to recommendationsCount.
     * @param recommendationsCount The value for recommendationsCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recommendationsCount(int recommendationsCount)
    {
      // Always present; reset only through recommendationsCount(Optional.absent()).
      this.recommendationsCount = Optional.fromNullable(recommendationsCount);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentMetadataVO#recommendationsCount() recommendationsCount} to recommendationsCount.
     * @param recommendationsCount The value for recommendationsCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recommendationsCount(Optional<Integer> recommendationsCount)
    {
      this.recommendationsCount = Preconditions.checkNotNull(recommendationsCount, "recommendationsCount");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentMetadataVO ImmutableCommentMetadataVO}.
     * @return An immutable instance of CommentMetadataVO
     */
    public ImmutableCommentMetadataVO build()
    {
      // Each call makes a new instance from the current values, so one builder can produce several
      // instances. Later setter calls do not affect instances already built, because each keeps
      // its own references to the immutable Optionals.
      return new ImmutableCommentMetadataVO(assetURL, url, count, totalComments, articleID, canSubmit, reportRepliesCount, editorSelectionCount, recommendationsCount);
    }
  }
}
