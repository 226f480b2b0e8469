/*
 * Wraps one required ResultsVO in an unchangeable CommentsEnvelopeVO; the nested Builder tracks
 * that single attribute with one bit that build checks, copyOf reuses the builder for other
 * implementations, and equality and hashing delegate to results.
 */
package com.peltador.android.comments;

import com.google.common.base.f;
import com.google.common.base.i;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutableCommentsEnvelopeVO extends CommentsEnvelopeVO {
   private final ResultsVO results;

   private ImmutableCommentsEnvelopeVO(ResultsVO results) {
      this.results = results;
   }

   @Override
   public ResultsVO results() {
      return this.results;
   }

   /**
    * Unlike equals, this shortcut uses reference identity, so a distinct ResultsVO that equals the
    * current one still produces a new envelope, and the two envelopes compare equal.
    */
   public final ImmutableCommentsEnvelopeVO withResults(ResultsVO value) {
      if (this.results == value) return this;
      ResultsVO newValue = i.checkNotNull(value, "results");
      return new ImmutableCommentsEnvelopeVO(newValue);
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableCommentsEnvelopeVO
          && equalTo((ImmutableCommentsEnvelopeVO) another);
   }

   private boolean equalTo(ImmutableCommentsEnvelopeVO another) {
      return results.equals(another.results);
   }

   @Override
   public int hashCode() {
      // Seed 527 plus the results hash; a results hash of 10, for example, gives 537.
      int h = 527;
      h += results.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return f.hl("CommentsEnvelopeVO").VL()
          .r("results", this.results)
          .toString();
   }

   /**
    * Returns an existing ImmutableCommentsEnvelopeVO as it is; any other implementation is rebuilt
    * from its results accessor.
    */
   public static ImmutableCommentsEnvelopeVO copyOf(CommentsEnvelopeVO instance) {
      if (instance instanceof ImmutableCommentsEnvelopeVO) {
         return (ImmutableCommentsEnvelopeVO) instance;
      }
      return ImmutableCommentsEnvelopeVO.builder()
          .from(instance)
          .build();
   }

   public static ImmutableCommentsEnvelopeVO.Builder builder() {
      return new ImmutableCommentsEnvelopeVO.Builder();
   }

   public static final class Builder {
      private static final long INIT_BIT_RESULTS = 0x1L;
      /**
       * Starts with the only bit, 0x1, set; the results setter clears it to 0, and build requires
       * 0.
       */
      private long initBits = 0x1L;

      private ResultsVO results;

      private Builder() {
      }

      public final ImmutableCommentsEnvelopeVO.Builder from(CommentsEnvelopeVO instance) {
         i.checkNotNull(instance, "instance");
         this.results(instance.results());
         return this;
      }

      public final ImmutableCommentsEnvelopeVO.Builder results(ResultsVO results) {
         this.results = i.checkNotNull(results, "results");
         initBits &= ~INIT_BIT_RESULTS;
         return this;
      }

      public ImmutableCommentsEnvelopeVO build() {
         if (initBits != 0x0L) {
            throw new IllegalStateException(formatRequiredAttributesMessage());
         }
         return new ImmutableCommentsEnvelopeVO(results);
      }

      /**
       * Reached only when results was never set, so the list holds exactly "results".
       */
      private String formatRequiredAttributesMessage() {
         List<String> attributes = Lists.newArrayList();
         if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
         return "Cannot build CommentsEnvelopeVO, some of required attributes are not set " + attributes;
      }
   }
}
