/*
 * Holds one comment summary as three String and ten Integer final fields, readable through the
 * interface getters and never changed after construction. The private constructor is reached only
 * from Builder.build and the thirteen with* methods, so every instance traces back to a Builder
 * whose build confirmed that all thirteen attributes were set. Each with* method returns the
 * receiver when the value is unchanged, or a new object with just that one field replaced. equals,
 * hashCode and toString all cover the same thirteen fields. copyOf turns any CommentSummary into
 * this type by passing it through Builder.from.
 */
package com.peltador.android.comments.model;

import com.google.common.collect.Lists;

import java.util.List;

import unnamed.e34;
import unnamed.n63;

/**
 * Declared final, so the instanceof test in equals can only ever match this exact class, never a
 * subclass.
 */
public final class ImmutableCommentSummary implements CommentSummary {
    /**
     * All thirteen fields are final and assigned once in the constructor; the getters return these
     * references as stored, without copying.
     */
    private final String commentQuestion;
    private final String apiTimestamp;
    private final Integer averageRating;
    private final Integer canSubmit;
    private final Integer totalCommentsFound;
    private final Integer totalEditorsSelectionFound;
    private final Integer totalParentCommentsFound;
    private final Integer totalRating;
    private final Integer totalRecommendationsFound;
    private final Integer totalReplyCommentsFound;
    private final Integer totalReporterReplyCommentsFound;
    private final Integer userCount;
    private final String url;

    /**
     * Parameter order differs from the field declaration order: url and commentQuestion come
     * first, then the ten Integers, then apiTimestamp last. build and all thirteen with* methods
     * pass arguments positionally in this order, so changing it means updating fourteen call
     * sites. No check is made here; values are stored as given.
     */
    private ImmutableCommentSummary(String url, String commentQuestion, Integer totalCommentsFound, Integer totalReplyCommentsFound, Integer totalReporterReplyCommentsFound, Integer totalParentCommentsFound, Integer totalEditorsSelectionFound, Integer totalRecommendationsFound, Integer canSubmit, Integer totalRating, Integer userCount, Integer averageRating, String apiTimestamp) {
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
        this.apiTimestamp = apiTimestamp;
    }

    /**
     * Each getter returns its field directly; String and Integer are immutable, so a caller cannot
     * alter the summary through a returned value.
     */
    @Override
    public String url() {
        return url;
    }

    @Override
    public String commentQuestion() {
        return commentQuestion;
    }

    @Override
    public Integer totalCommentsFound() {
        return totalCommentsFound;
    }

    @Override
    public Integer totalReplyCommentsFound() {
        return totalReplyCommentsFound;
    }

    @Override
    public Integer totalReporterReplyCommentsFound() {
        return totalReporterReplyCommentsFound;
    }

    @Override
    public Integer totalParentCommentsFound() {
        return totalParentCommentsFound;
    }

    @Override
    public Integer totalEditorsSelectionFound() {
        return totalEditorsSelectionFound;
    }

    @Override
    public Integer totalRecommendationsFound() {
        return totalRecommendationsFound;
    }

    @Override
    public Integer canSubmit() {
        return canSubmit;
    }

    @Override
    public Integer totalRating() {
        return totalRating;
    }

    @Override
    public Integer userCount() {
        return userCount;
    }

    @Override
    public Integer averageRating() {
        return averageRating;
    }

    @Override
    public String apiTimestamp() {
        return apiTimestamp;
    }

    /**
     * Returns this when the stored url equals the new value, so withUrl(summary.url()) gives back
     * the very same object and no allocation happens. Otherwise the value goes through e34.m and a
     * new instance is built with only url replaced, sharing the other twelve field references with
     * the receiver.
     */
    public final ImmutableCommentSummary withUrl(String value) {
        if (this.url.equals(value)) return this;
        String newValue = e34.m(value, "url");
        return new ImmutableCommentSummary(newValue, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withCommentQuestion(String value) {
        if (this.commentQuestion.equals(value)) return this;
        String newValue = e34.m(value, "commentQuestion");
        return new ImmutableCommentSummary(this.url, newValue, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    /**
     * Integer.equals compares numeric value, so on a summary holding 5,
     * withTotalCommentsFound(Integer.valueOf(5)) returns this even if the two Integer objects are
     * distinct.
     */
    public final ImmutableCommentSummary withTotalCommentsFound(Integer value) {
        if (this.totalCommentsFound.equals(value)) return this;
        Integer newValue = e34.m(value, "totalCommentsFound");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, newValue, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withTotalReplyCommentsFound(Integer value) {
        if (this.totalReplyCommentsFound.equals(value)) return this;
        Integer newValue = e34.m(value, "totalReplyCommentsFound");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, newValue, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withTotalReporterReplyCommentsFound(Integer value) {
        if (this.totalReporterReplyCommentsFound.equals(value)) return this;
        Integer newValue = e34.m(value, "totalReporterReplyCommentsFound");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, newValue, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    /**
     * Same shape as the other with* methods; the only difference between them is which constructor
     * position receives newValue, here the sixth.
     */
    public final ImmutableCommentSummary withTotalParentCommentsFound(Integer value) {
        if (this.totalParentCommentsFound.equals(value)) return this;
        Integer newValue = e34.m(value, "totalParentCommentsFound");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, newValue, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withTotalEditorsSelectionFound(Integer value) {
        if (this.totalEditorsSelectionFound.equals(value)) return this;
        Integer newValue = e34.m(value, "totalEditorsSelectionFound");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, newValue, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withTotalRecommendationsFound(Integer value) {
        if (this.totalRecommendationsFound.equals(value)) return this;
        Integer newValue = e34.m(value, "totalRecommendationsFound");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, newValue, this.canSubmit, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    /**
     * canSubmit is an Integer like the other counters, so it is compared by value and replaced
     * only when the new number differs.
     */
    public final ImmutableCommentSummary withCanSubmit(Integer value) {
        if (this.canSubmit.equals(value)) return this;
        Integer newValue = e34.m(value, "canSubmit");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, newValue, this.totalRating, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withTotalRating(Integer value) {
        if (this.totalRating.equals(value)) return this;
        Integer newValue = e34.m(value, "totalRating");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, newValue, this.userCount, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withUserCount(Integer value) {
        if (this.userCount.equals(value)) return this;
        Integer newValue = e34.m(value, "userCount");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, newValue, this.averageRating, this.apiTimestamp);
    }

    public final ImmutableCommentSummary withAverageRating(Integer value) {
        if (this.averageRating.equals(value)) return this;
        Integer newValue = e34.m(value, "averageRating");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, newValue, this.apiTimestamp);
    }

    /**
     * apiTimestamp is the last constructor argument, so newValue goes in the final position while
     * the other twelve fields are carried over unchanged.
     */
    public final ImmutableCommentSummary withApiTimestamp(String value) {
        if (this.apiTimestamp.equals(value)) return this;
        String newValue = e34.m(value, "apiTimestamp");
        return new ImmutableCommentSummary(this.url, this.commentQuestion, this.totalCommentsFound, this.totalReplyCommentsFound, this.totalReporterReplyCommentsFound, this.totalParentCommentsFound, this.totalEditorsSelectionFound, this.totalRecommendationsFound, this.canSubmit, this.totalRating, this.userCount, this.averageRating, newValue);
    }

    /**
     * The instanceof test is false for null and for any other CommentSummary implementation, so a
     * summary only ever equals another ImmutableCommentSummary; run copyOf first to compare
     * against a different implementation by value.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCommentSummary && equalTo((ImmutableCommentSummary) another);
    }

    /**
     * Compares all thirteen fields with equals and stops at the first mismatch. hashCode mixes
     * exactly the same thirteen fields, which keeps equal objects at equal hash codes; a field
     * added to one method must be added to the other.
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
                && apiTimestamp.equals(another.apiTimestamp);
    }

    @Override
    public int hashCode() {
        // Since h + (h << 5) is 33 * h, each line computes h = h * 33 + field.hashCode(). After
        // url, h is 5381 * 33 + url.hashCode() = 177573 + url.hashCode(). int overflow wraps and
        // does not throw. Field order affects the result, so reordering these lines changes hash
        // values without changing equality.
        int h = 5381;
        h += (h << 5) + url.hashCode();
        h += (h << 5) + commentQuestion.hashCode();
        h += (h << 5) + totalCommentsFound.hashCode();
        h += (h << 5) + totalReplyCommentsFound.hashCode();
        h += (h << 5) + totalReporterReplyCommentsFound.hashCode();
        h += (h << 5) + totalParentCommentsFound.hashCode();
        h += (h << 5) + totalEditorsSelectionFound.hashCode();
        h += (h << 5) + totalRecommendationsFound.hashCode();
        h += (h << 5) + canSubmit.hashCode();
        h += (h << 5) + totalRating.hashCode();
        h += (h << 5) + userCount.hashCode();
        h += (h << 5) + averageRating.hashCode();
        h += (h << 5) + apiTimestamp.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The label passed in is the interface name CommentSummary, not the class name, and every
        // field is passed with its own name in the same order as equalTo.
        return n63.c("CommentSummary")
                .h()
                .b("url", url)
                .b("commentQuestion", commentQuestion)
                .b("totalCommentsFound", totalCommentsFound)
                .b("totalReplyCommentsFound", totalReplyCommentsFound)
                .b("totalReporterReplyCommentsFound", totalReporterReplyCommentsFound)
                .b("totalParentCommentsFound", totalParentCommentsFound)
                .b("totalEditorsSelectionFound", totalEditorsSelectionFound)
                .b("totalRecommendationsFound", totalRecommendationsFound)
                .b("canSubmit", canSubmit)
                .b("totalRating", totalRating)
                .b("userCount", userCount)
                .b("averageRating", averageRating)
                .b("apiTimestamp", apiTimestamp)
                .toString();
    }

    /**
     * Returns the argument itself when it is already an ImmutableCommentSummary, so no copy is
     * made in that case. Any other implementation is read through all thirteen getters by
     * Builder.from and rebuilt. Because from calls every setter, the missing-attribute check in
     * build cannot fire on this path as long as each setter returns normally.
     */
    public static ImmutableCommentSummary copyOf(CommentSummary instance) {
        if (instance instanceof ImmutableCommentSummary) {
            return (ImmutableCommentSummary) instance;
        }
        return ImmutableCommentSummary.builder()
                .from(instance)
                .build();
    }

    /**
     * Each call yields a fresh Builder with all thirteen missing-attribute bits set; nothing is
     * shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the thirteen attributes. Each setter stores a value and clears that
     * attribute's bit, and build refuses to proceed while any bit remains set. A setter may be
     * called more than once: the last value wins and the bit stays cleared.
     */
    public static final class Builder {
        /**
         * One bit per attribute, from 0x1 for url up to 0x1000 for apiTimestamp; together the
         * thirteen bits OR to 0x1fff.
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
         * A set bit means that attribute has not been supplied yet. Example: after calling only
         * url(...) and commentQuestion(...), initBits is 0x1fff & ~0x1 & ~0x2 = 0x1ffc, so build
         * throws and lists the eleven remaining names. A new attribute needs its own bit and a
         * matching wider starting mask.
         */
        private long initBits = 0x1fff;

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
        private String apiTimestamp;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * The e34.m call on instance runs before any getter is read. Each value is then passed
         * through the public setter, so it gets the same e34.m call and bit clearing as a manual
         * set. Any values already set on this builder are overwritten.
         */
        public final Builder from(CommentSummary instance) {
            e34.m(instance, "instance");
            url(instance.url());
            commentQuestion(instance.commentQuestion());
            totalCommentsFound(instance.totalCommentsFound());
            totalReplyCommentsFound(instance.totalReplyCommentsFound());
            totalReporterReplyCommentsFound(instance.totalReporterReplyCommentsFound());
            totalParentCommentsFound(instance.totalParentCommentsFound());
            totalEditorsSelectionFound(instance.totalEditorsSelectionFound());
            totalRecommendationsFound(instance.totalRecommendationsFound());
            canSubmit(instance.canSubmit());
            totalRating(instance.totalRating());
            userCount(instance.userCount());
            averageRating(instance.averageRating());
            apiTimestamp(instance.apiTimestamp());
            return this;
        }

        /**
         * Stores the result of e34.m rather than the raw argument, then clears only INIT_BIT_URL.
         * The other twelve setters follow the same two steps with their own bit.
         */
        public final Builder url(String url) {
            this.url = e34.m(url, "url");
            initBits &= ~INIT_BIT_URL;
            return this;
        }

        public final Builder commentQuestion(String commentQuestion) {
            this.commentQuestion = e34.m(commentQuestion, "commentQuestion");
            initBits &= ~INIT_BIT_COMMENT_QUESTION;
            return this;
        }

        public final Builder totalCommentsFound(Integer totalCommentsFound) {
            this.totalCommentsFound = e34.m(totalCommentsFound, "totalCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_COMMENTS_FOUND;
            return this;
        }

        public final Builder totalReplyCommentsFound(Integer totalReplyCommentsFound) {
            this.totalReplyCommentsFound = e34.m(totalReplyCommentsFound, "totalReplyCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_REPLY_COMMENTS_FOUND;
            return this;
        }

        public final Builder totalReporterReplyCommentsFound(Integer totalReporterReplyCommentsFound) {
            this.totalReporterReplyCommentsFound = e34.m(totalReporterReplyCommentsFound, "totalReporterReplyCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_REPORTER_REPLY_COMMENTS_FOUND;
            return this;
        }

        public final Builder totalParentCommentsFound(Integer totalParentCommentsFound) {
            this.totalParentCommentsFound = e34.m(totalParentCommentsFound, "totalParentCommentsFound");
            initBits &= ~INIT_BIT_TOTAL_PARENT_COMMENTS_FOUND;
            return this;
        }

        /**
         * Clears 0x40; a setter that cleared the wrong constant would let build pass with this
         * field unset, or block it forever.
         */
        public final Builder totalEditorsSelectionFound(Integer totalEditorsSelectionFound) {
            this.totalEditorsSelectionFound = e34.m(totalEditorsSelectionFound, "totalEditorsSelectionFound");
            initBits &= ~INIT_BIT_TOTAL_EDITORS_SELECTION_FOUND;
            return this;
        }

        public final Builder totalRecommendationsFound(Integer totalRecommendationsFound) {
            this.totalRecommendationsFound = e34.m(totalRecommendationsFound, "totalRecommendationsFound");
            initBits &= ~INIT_BIT_TOTAL_RECOMMENDATIONS_FOUND;
            return this;
        }

        public final Builder canSubmit(Integer canSubmit) {
            this.canSubmit = e34.m(canSubmit, "canSubmit");
            initBits &= ~INIT_BIT_CAN_SUBMIT;
            return this;
        }

        public final Builder totalRating(Integer totalRating) {
            this.totalRating = e34.m(totalRating, "totalRating");
            initBits &= ~INIT_BIT_TOTAL_RATING;
            return this;
        }

        public final Builder userCount(Integer userCount) {
            this.userCount = e34.m(userCount, "userCount");
            initBits &= ~INIT_BIT_USER_COUNT;
            return this;
        }

        /**
         * Clears 0x800, the second-highest bit; only apiTimestamp's 0x1000 is above it.
         */
        public final Builder averageRating(Integer averageRating) {
            this.averageRating = e34.m(averageRating, "averageRating");
            initBits &= ~INIT_BIT_AVERAGE_RATING;
            return this;
        }

        public final Builder apiTimestamp(String apiTimestamp) {
            this.apiTimestamp = e34.m(apiTimestamp, "apiTimestamp");
            initBits &= ~INIT_BIT_API_TIMESTAMP;
            return this;
        }

        /**
         * A non-zero initBits means at least one setter was never called, and the exception
         * message names each missing attribute. When all bits are clear, the fields go to the
         * private constructor in its parameter order. The builder keeps its state afterwards, so
         * calling build again gives an equal but separate instance.
         */
        public ImmutableCommentSummary build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCommentSummary(url, commentQuestion, totalCommentsFound, totalReplyCommentsFound, totalReporterReplyCommentsFound, totalParentCommentsFound, totalEditorsSelectionFound, totalRecommendationsFound, canSubmit, totalRating, userCount, averageRating, apiTimestamp);
        }

        /**
         * Tests the bits in constant order, so missing names are listed from url to apiTimestamp.
         * With only apiTimestamp missing (initBits 0x1000), the message ends in [apiTimestamp]. It
         * is called only when initBits is non-zero, so the list always has at least one name.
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
            if ((initBits & INIT_BIT_API_TIMESTAMP) != 0) attributes.add("apiTimestamp");
            return "Cannot build CommentSummary, some of required attributes are not set " + attributes;
        }
    }
}
