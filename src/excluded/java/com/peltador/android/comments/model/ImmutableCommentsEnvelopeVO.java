/*
 * Wraps a single ResultsVO in an immutable value with a getter, a with method, equality, hashing,
 * a copyOf conversion and a Builder. The Builder refuses to build until results has been set,
 * which it tracks with one init bit.
 */
package com.peltador.android.comments.model;

import com.google.common.collect.Lists;

import java.util.List;

import unnamed.e34;
import unnamed.n63;

public final class ImmutableCommentsEnvelopeVO implements CommentsEnvelopeVO {
    private final ResultsVO results;

    private ImmutableCommentsEnvelopeVO(ResultsVO results) {
        this.results = results;
    }

    @Override
    public ResultsVO results() {
        return results;
    }

    /**
     * Checks reference identity rather than equals, so passing an equal but distinct ResultsVO
     * still creates a new envelope.
     */
    public final ImmutableCommentsEnvelopeVO withResults(ResultsVO value) {
        if (this.results == value) return this;
        ResultsVO newValue = e34.m(value, "results");
        return new ImmutableCommentsEnvelopeVO(newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // instanceof is false for null and for other CommentsEnvelopeVO implementations, so only
        // this class can compare equal.
        return another instanceof ImmutableCommentsEnvelopeVO && equalTo((ImmutableCommentsEnvelopeVO) another);
    }

    private boolean equalTo(ImmutableCommentsEnvelopeVO another) {
        return results.equals(another.results);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        // One round of h * 33 + results.hashCode(), which gives 177573 + results.hashCode() in
        // wrapping int arithmetic.
        h += (h << 5) + results.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return n63.c("CommentsEnvelopeVO")
                .h()
                .b("results", results)
                .toString();
    }

    /**
     * Returns an existing immutable envelope as-is; anything else is copied through from and
     * build.
     */
    public static ImmutableCommentsEnvelopeVO copyOf(CommentsEnvelopeVO instance) {
        if (instance instanceof ImmutableCommentsEnvelopeVO) {
            return (ImmutableCommentsEnvelopeVO) instance;
        }
        return ImmutableCommentsEnvelopeVO.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private static final long INIT_BIT_RESULTS = 0x1L;
        /**
         * Starts with the single results bit set; build throws until results(...) clears it.
         */
        private long initBits = 0x1;

        private ResultsVO results;

        private Builder() {
        }

        public final Builder from(CommentsEnvelopeVO instance) {
            e34.m(instance, "instance");
            results(instance.results());
            return this;
        }

        public final Builder results(ResultsVO results) {
            this.results = e34.m(results, "results");
            initBits &= ~INIT_BIT_RESULTS;
            return this;
        }

        public ImmutableCommentsEnvelopeVO build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCommentsEnvelopeVO(results);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
            return "Cannot build CommentsEnvelopeVO, some of required attributes are not set " + attributes;
        }
    }
}
