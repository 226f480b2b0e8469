/*
 * Holds one comment summary as thirteen final attributes (three strings and ten integers) that are
 * set once in a private constructor and read through the overridden CommentSummary accessors.
 * Values normally enter through the nested Builder, whose setters clear one bit each in a mask so
 * that build refuses to create an object until all thirteen are set. copyOf reuses that builder
 * path to turn any other CommentSummary into this type. The with methods return a changed copy:
 * the same object when the new value equals the old one, otherwise a new instance with one
 * constructor argument swapped. equals, hashCode and toString all walk the attributes in
 * declaration order.
 */
package com.peltador.android.comments;

import com.google.common.base.f;
import com.google.common.base.i;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Instances never change after construction; because the constructor is private, an instance comes
 * only from builder().build(), copyOf, or a with method on an existing instance.
 */
public final class ImmutableCommentSummary extends CommentSummary {
   private final String url;
   private final String commentQuestion;
   private final Integer totalCommentsFound;
   private final Integer totalReplyCommentsFound;
   private final Integer totalReporterReplyCommentsFound;
   private final Integer totalParentCommentsFound;
   private final Integer totalEditorsSelectionFound;
   private final Integer totalRecommendationsFound;
   private final Integer canSubmit;
   private final Integer totalRating;
   private final Integer userCount;
   private final Integer averageRating;
   private final String api_timestamp;

   /**
    * Arguments are positional and must follow the field order; every with method and build pass
    * thirteen values in this order, and swapping two adjacent Integer arguments would still
    * compile but store counts under the wrong attributes.
    */
   private ImmutableCommentSummary(
      String url,
      String commentQuestion,
      Integer totalCommentsFound,
      Integer totalReplyCommentsFound,
      Integer totalReporterReplyCommentsFound,
      Integer totalParentCommentsFound,
      Integer totalEditorsSelectionFound,
      Integer totalRecommendationsFound,
      Integer canSubmit,
      Integer totalRating,
      Integer userCount,
      Integer averageRating,
      String api_timestamp) {
      // Assigns each argument without its own checks; its only callers are build and the with
      // methods, which pass values that have already gone through i.checkNotNull or come from an
      // existing instance's fields.
      this.url = url;
      this.commentQuestion = commentQuestion;
      this.totalCommentsFound = totalCommentsFound;
      this.totalReplyCommentsFound = totalReplyCommentsFound;
      this.totalReporterReplyCommentsFound = totalReporterReplyCommentsFound;
      this.totalParentCommentsFound = totalParentCommentsFound;
      this.totalEditorsSelectionFound = totalEditorsSelectionFound;
      this.totalRecommendationsFound = totalRecommendationsFound;
      this.canSubmit = canSubmit;
      this.totalRating = totalRating;
      this.userCount = userCount;
      this.averageRating = averageRating;
      this.api_timestamp = api_timestamp;
   }

   /**
    * Each accessor returns the stored field unchanged, so a value read here is the one given to
    * the builder or to a with method.
    */
   @Override
   public String url() {
      return this.url;
   }

   @Override
   public String commentQuestion() {
      return this.commentQuestion;
   }

   @Override
   public Integer totalCommentsFound() {
      return this.totalCommentsFound;
   }

   @Override
   public Integer totalReplyCommentsFound() {
      return this.totalReplyCommentsFound;
   }

   @Override
   public Integer totalReporterReplyCommentsFound() {
      return this.totalReporterReplyCommentsFound;
   }

   @Override
   public Integer totalParentCommentsFound() {
      return this.totalParentCommentsFound;
   }

   @Override
   public Integer totalEditorsSelectionFound() {
      return this.totalEditorsSelectionFound;
   }

   @Override
   public Integer totalRecommendationsFound() {
      return this.totalRecommendationsFound;
   }

   @Override
   public Integer canSubmit() {
      return this.canSubmit;
   }

   @Override
   public Integer totalRating() {
      return this.totalRating;
   }

   @Override
   public Integer userCount() {
      return this.userCount;
   }

   @Override
   public Integer averageRating() {
      return this.averageRating;
   }

   @Override
   public String api_timestamp() {
      return this.api_timestamp;
   }

   /**
    * Returns a copy that differs only in url; for an instance whose url is "a", withUrl("a")
    * returns this same object and allocates nothing, while withUrl("b") builds a new instance that
    * keeps the other twelve attributes.
    */
   public final ImmutableCommentSummary withUrl(String value) {
      // The equality test runs before the null check; String.equals(null) is false, so a null
      // argument falls through to i.checkNotNull with the name "url".
      if (this.url.equals(value)) return this;
      String newValue = i.checkNotNull(value, "url");
      // Only the first positional argument changes; the other twelve are this object's current
      // fields.
      return new ImmutableCommentSummary(newValue, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withCommentQuestion(String value) {
      if (this.commentQuestion.equals(value)) return this;
      String newValue = i.checkNotNull(value, "commentQuestion");
      return new ImmutableCommentSummary(this.url, newValue, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   /**
    * Integers are compared with equals, not ==, so a boxed 500 that is a different object from the
    * stored 500 still returns this unchanged.
    */
   public final ImmutableCommentSummary withTotalCommentsFound(Integer value) {
      if (this.totalCommentsFound.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalCommentsFound");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, newValue, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withTotalReplyCommentsFound(Integer value) {
      if (this.totalReplyCommentsFound.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalReplyCommentsFound");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, newValue, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withTotalReporterReplyCommentsFound(Integer value) {
      if (this.totalReporterReplyCommentsFound.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalReporterReplyCommentsFound");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, newValue, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withTotalParentCommentsFound(Integer value) {
      if (this.totalParentCommentsFound.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalParentCommentsFound");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, newValue, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withTotalEditorsSelectionFound(Integer value) {
      if (this.totalEditorsSelectionFound.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalEditorsSelectionFound");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, newValue, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withTotalRecommendationsFound(Integer value) {
      if (this.totalRecommendationsFound.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalRecommendationsFound");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, newValue, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withCanSubmit(Integer value) {
      if (this.canSubmit.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "canSubmit");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, newValue, this.totalRating, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withTotalRating(Integer value) {
      if (this.totalRating.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "totalRating");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, newValue, this.userCount, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withUserCount(Integer value) {
      if (this.userCount.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "userCount");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, newValue, this.averageRating, this.api_timestamp);
   }

   public final ImmutableCommentSummary withAverageRating(Integer value) {
      if (this.averageRating.equals(value)) return this;
      Integer newValue = i.checkNotNull(value, "averageRating");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, newValue, this.api_timestamp);
   }

   /**
    * Follows the same shortcut-then-check pattern, replacing only the last constructor argument.
    */
   public final ImmutableCommentSummary withApi_timestamp(String value) {
      if (this.api_timestamp.equals(value)) return this;
      String newValue = i.checkNotNull(value, "api_timestamp");
      return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, newValue);
   }

   /**
    * Only another ImmutableCommentSummary can compare equal; a different CommentSummary
    * implementation holding identical values gives false, and passing it through copyOf first
    * makes a value comparison possible.
    */
   @Override
   public boolean equals(Object another) {
      // The identity shortcut skips all thirteen field comparisons when an object is compared with
      // itself.
      if (this == another) return true;
      return another instanceof ImmutableCommentSummary
          && equalTo((ImmutableCommentSummary) another);
   }

   /**
    * Compares attributes in declaration order and stops at the first mismatch through the &&
    * chain; equals is always called on this object's fields with the other object's fields as
    * arguments.
    */
   private boolean equalTo(ImmutableCommentSummary another) {
      return url.equals(another.url)
          && commentQuestion.equals(another.commentQuestion)
          && totalCommentsFound.equals(another.totalCommentsFound)
          && totalReplyCommentsFound.equals(another.totalReplyCommentsFound)
          && totalReporterReplyCommentsFound.equals(another.totalReporterReplyCommentsFound)
          && totalParentCommentsFound.equals(another.totalParentCommentsFound)
          && totalEditorsSelectionFound.equals(another.totalEditorsSelectionFound)
          && totalRecommendationsFound.equals(another.totalRecommendationsFound)
          && canSubmit.equals(another.canSubmit)
          && totalRating.equals(another.totalRating)
          && userCount.equals(another.userCount)
          && averageRating.equals(another.averageRating)
          && api_timestamp.equals(another.api_timestamp);
   }

   /**
    * Mixes the same thirteen attributes that equalTo compares, so two equal instances get the same
    * hash.
    */
   @Override
   public int hashCode() {
      // Starts from 527, adds url, then multiplies the running value by 17 before adding each
      // later attribute, so attribute order affects the result; with a url hash of 3 and a
      // commentQuestion hash of 5, the first two steps give 527 + 3 = 530 and 530 * 17 + 5 = 9015.
      int h = 527;
      h += url.hashCode();
      // int arithmetic wraps on overflow without throwing, which happens quickly after a few
      // multiplications by 17 and is harmless for hashing.
      h = h * 17 + commentQuestion.hashCode();
      h = h * 17 + totalCommentsFound.hashCode();
      h = h * 17 + totalReplyCommentsFound.hashCode();
      h = h * 17 + totalReporterReplyCommentsFound.hashCode();
      h = h * 17 + totalParentCommentsFound.hashCode();
      h = h * 17 + totalEditorsSelectionFound.hashCode();
      h = h * 17 + totalRecommendationsFound.hashCode();
      h = h * 17 + canSubmit.hashCode();
      h = h * 17 + totalRating.hashCode();
      h = h * 17 + userCount.hashCode();
      h = h * 17 + averageRating.hashCode();
      h = h * 17 + api_timestamp.hashCode();
      return h;
   }

   @Override
   public String toString() {
      // The text is built by the chain starting at f.hl with the label "CommentSummary" rather
      // than the class name, then one r call per attribute in declaration order.
      return f.hl("CommentSummary").VL()
          .r("url", this.url)
          .r("commentQuestion", this.commentQuestion)
          .r("totalCommentsFound", this.totalCommentsFound)
          .r("totalReplyCommentsFound", this.totalReplyCommentsFound)
          .r("totalReporterReplyCommentsFound", this.totalReporterReplyCommentsFound)
          .r("totalParentCommentsFound", this.totalParentCommentsFound)
          .r("totalEditorsSelectionFound", this.totalEditorsSelectionFound)
          .r("totalRecommendationsFound", this.totalRecommendationsFound)
          .r("canSubmit", this.canSubmit)
          .r("totalRating", this.totalRating)
          .r("userCount", this.userCount)
          .r("averageRating", this.averageRating)
          .r("api_timestamp", this.api_timestamp)
          .toString();
   }

   /**
    * Returns the argument itself when it is already this type, so no new object is created; any
    * other implementation has each of its thirteen accessors read once through Builder.from.
    */
   public static ImmutableCommentSummary copyOf(CommentSummary instance) {
      if (instance instanceof ImmutableCommentSummary) {
         return (ImmutableCommentSummary) instance;
      }
      // Once from returns, all thirteen setters have run and every bit is cleared, so this build
      // cannot stop with the missing-attributes message.
      return ImmutableCommentSummary.builder()
          .from(instance)
          .build();
   }

   /**
    * Each call gives a fresh builder with no attributes recorded.
    */
   public static ImmutableCommentSummary.Builder builder() {
      return new ImmutableCommentSummary.Builder();
   }

   /**
    * Collects attribute values one setter at a time; setters return the builder for chaining and
    * may be called more than once, with the latest value replacing the earlier one.
    */
   public static final class Builder {
      /**
       * One distinct bit per attribute, 0x1 through 0x1000, thirteen in all, so each attribute can
       * be tracked independently inside initBits.
       */
      private static final long INIT_BIT_URL = 0x1L;
      private static final long INIT_BIT_COMMENT_QUESTION = 0x2L;
      private static final long INIT_BIT_TOTAL_COMMENTS_FOUND = 0x4L;
      private static final long INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND = 0x8L;
      private static final long INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND = 0x10L;
      private static final long INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND = 0x20L;
      private static final long INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND = 0x40L;
      private static final long INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND = 0x80L;
      private static final long INIT_BIT_CAN_SUBMIT = 0x100L;
      private static final long INIT_BIT_TOTAL_RATING = 0x200L;
      private static final long INIT_BIT_USER_COUNT = 0x400L;
      private static final long INIT_BIT_AVERAGE_RATING = 0x800L;
      private static final long INIT_BIT_API_TIMESTAMP = 0x1000L;
      /**
       * Starts with all thirteen low bits set, 0x1fff, meaning every attribute is still missing;
       * after only url and canSubmit are set the mask is 0x1fff & ~0x1 & ~0x100 = 0x1efe.
       */
      private long initBits = 0x1fffL;

      /**
       * An unset field keeps its bit in initBits, so build stops before passing that field to the
       * constructor.
       */
      private String url;
      private String commentQuestion;
      private Integer totalCommentsFound;
      private Integer totalReplyCommentsFound;
      private Integer totalReporterReplyCommentsFound;
      private Integer totalParentCommentsFound;
      private Integer totalEditorsSelectionFound;
      private Integer totalRecommendationsFound;
      private Integer canSubmit;
      private Integer totalRating;
      private Integer userCount;
      private Integer averageRating;
      private String api_timestamp;

      /**
       * Private, so builders come only from ImmutableCommentSummary.builder().
       */
      private Builder() {
      }

      /**
       * Copies every attribute from instance through the public setters, so each value gets the
       * same check and bit clearing as a direct call, and any values set earlier on this builder
       * are overwritten.
       */
      public final ImmutableCommentSummary.Builder from(CommentSummary instance) {
         i.checkNotNull(instance, "instance");
         this.url(instance.url());
         this.commentQuestion(instance.commentQuestion());
         this.totalCommentsFound(instance.totalCommentsFound());
         this.totalReplyCommentsFound(instance.totalReplyCommentsFound());
         this.totalReporterReplyCommentsFound(instance.totalReporterReplyCommentsFound());
         this.totalParentCommentsFound(instance.totalParentCommentsFound());
         this.totalEditorsSelectionFound(instance.totalEditorsSelectionFound());
         this.totalRecommendationsFound(instance.totalRecommendationsFound());
         this.canSubmit(instance.canSubmit());
         this.totalRating(instance.totalRating());
         this.userCount(instance.userCount());
         this.averageRating(instance.averageRating());
         this.api_timestamp(instance.api_timestamp());
         return this;
      }

      /**
       * The value is checked and stored before the bit is cleared; calling this twice leaves the
       * bit cleared and keeps the second value.
       */
      public final ImmutableCommentSummary.Builder url(String url) {
         this.url = i.checkNotNull(url, "url");
         // AND with the inverted mask clears just this bit, so 0x1fff becomes 0x1ffe and the other
         // attributes' bits are untouched.
         initBits &= ~INIT_BIT_URL;
         return this;
      }

      public final ImmutableCommentSummary.Builder commentQuestion(String commentQuestion) {
         this.commentQuestion = i.checkNotNull(commentQuestion, "commentQuestion");
         initBits &= ~INIT_BIT_COMMENT_QUESTION;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalCommentsFound(Integer totalCommentsFound) {
         this.totalCommentsFound = i.checkNotNull(totalCommentsFound, "totalCommentsFound");
         initBits &= ~INIT_BIT_TOTAL_COMMENTS_FOUND;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalReplyCommentsFound(Integer totalReplyCommentsFound) {
         this.totalReplyCommentsFound = i.checkNotNull(totalReplyCommentsFound, "totalReplyCommentsFound");
         initBits &= ~INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalReporterReplyCommentsFound(Integer totalReporterReplyCommentsFound) {
         this.totalReporterReplyCommentsFound = i.checkNotNull(totalReporterReplyCommentsFound, "totalReporterReplyCommentsFound");
         initBits &= ~INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalParentCommentsFound(Integer totalParentCommentsFound) {
         this.totalParentCommentsFound = i.checkNotNull(totalParentCommentsFound, "totalParentCommentsFound");
         initBits &= ~INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalEditorsSelectionFound(Integer totalEditorsSelectionFound) {
         this.totalEditorsSelectionFound = i.checkNotNull(totalEditorsSelectionFound, "totalEditorsSelectionFound");
         initBits &= ~INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalRecommendationsFound(Integer totalRecommendationsFound) {
         this.totalRecommendationsFound = i.checkNotNull(totalRecommendationsFound, "totalRecommendationsFound");
         initBits &= ~INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND;
         return this;
      }

      public final ImmutableCommentSummary.Builder canSubmit(Integer canSubmit) {
         this.canSubmit = i.checkNotNull(canSubmit, "canSubmit");
         initBits &= ~INIT_BIT_CAN_SUBMIT;
         return this;
      }

      public final ImmutableCommentSummary.Builder totalRating(Integer totalRating) {
         this.totalRating = i.checkNotNull(totalRating, "totalRating");
         initBits &= ~INIT_BIT_TOTAL_RATING;
         return this;
      }

      public final ImmutableCommentSummary.Builder userCount(Integer userCount) {
         this.userCount = i.checkNotNull(userCount, "userCount");
         initBits &= ~INIT_BIT_USER_COUNT;
         return this;
      }

      public final ImmutableCommentSummary.Builder averageRating(Integer averageRating) {
         this.averageRating = i.checkNotNull(averageRating, "averageRating");
         initBits &= ~INIT_BIT_AVERAGE_RATING;
         return this;
      }

      /**
       * Clears the highest bit, 0x1000, the top bit of the 0x1fff start mask.
       */
      public final ImmutableCommentSummary.Builder api_timestamp(String api_timestamp) {
         this.api_timestamp = i.checkNotNull(api_timestamp, "api_timestamp");
         initBits &= ~INIT_BIT_API_TIMESTAMP;
         return this;
      }

      /**
       * Throws while any bit remains set, before the constructor is reached, so a partly filled
       * builder never yields an instance; build does not change the builder, so it can be called
       * again after the missing setters.
       */
      public ImmutableCommentSummary build() {
         if (initBits != 0x0L) {
            throw new IllegalStateException(formatRequiredAttributesMessage());
         }
         // The builder keeps its values after this call, so a second build returns another
         // instance equal to the first.
         return new ImmutableCommentSummary(url, commentQuestion, totalCommentsFound, totalReplyCommentsFound, totalReporterReplyCommentsFound, totalParentCommentsFound, totalEditorsSelectionFound, totalRecommendationsFound, canSubmit, totalRating, userCount, averageRating, api_timestamp);
      }

      /**
       * Lists the names of attributes whose bits are still set, in declaration order; with the
       * mask 0x1efe, every name except url and canSubmit appears, eleven in all.
       */
      private String formatRequiredAttributesMessage() {
         List<String> attributes = Lists.newArrayList();
         if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
         if ((initBits & INIT_BIT_COMMENT_QUESTION) != 0) attributes.add("commentQuestion");
         if ((initBits & INIT_BIT_TOTAL_COMMENTS_FOUND) != 0) attributes.add("totalCommentsFound");
         if ((initBits & INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND) != 0) attributes.add("totalReplyCommentsFound");
         if ((initBits & INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND) != 0) attributes.add("totalReporterReplyCommentsFound");
         if ((initBits & INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND) != 0) attributes.add("totalParentCommentsFound");
         if ((initBits & INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND) != 0) attributes.add("totalEditorsSelectionFound");
         if ((initBits & INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND) != 0) attributes.add("totalRecommendationsFound");
         if ((initBits & INIT_BIT_CAN_SUBMIT) != 0) attributes.add("canSubmit");
         if ((initBits & INIT_BIT_TOTAL_RATING) != 0) attributes.add("totalRating");
         if ((initBits & INIT_BIT_USER_COUNT) != 0) attributes.add("userCount");
         if ((initBits & INIT_BIT_AVERAGE_RATING) != 0) attributes.add("averageRating");
         if ((initBits & INIT_BIT_API_TIMESTAMP) != 0) attributes.add("api_timestamp");
         // The list is appended through its toString, which puts the names in square brackets
         // separated by commas.
         return "Cannot build CommentSummary, some of required attributes are not set " + attributes;
      }
   }
}
