/*
 * Immutable implementation of FreeTrialModel holding the start, expiration and duration times in
 * milliseconds and the trial arrival type. Instances are made only through the Builder. The
 * Builder records which required attributes are still unset in a bitmask and will not build until
 * all four are given. Equality, hash code and the string form all use all four attributes.
 */
package com.peltador.android.ecomm.freetrial;

import com.google.common.base.Preconditions;
import com.google.common.base.f;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.util.List;

public final class ImmutableFreeTrialModel extends FreeTrialModel {
	private final long startTimeInMs;
	private final long expirationTimeInMs;
	private final long durationInMs;
	private final TrialArrivalType trialArrivalType;

	private ImmutableFreeTrialModel(
			long startTimeInMs, long expirationTimeInMs, long durationInMs, TrialArrivalType trialArrivalType) {
		this.startTimeInMs = startTimeInMs;
		this.expirationTimeInMs = expirationTimeInMs;
		this.durationInMs = durationInMs;
		this.trialArrivalType = trialArrivalType;
	}

	@Override
	public long getStartTimeInMs() {
		return this.startTimeInMs;
	}

	@Override
	public long getExpirationTimeInMs() {
		return this.expirationTimeInMs;
	}

	@Override
	public long getDurationInMs() {
		return this.durationInMs;
	}

	@Override
	public TrialArrivalType getTrialArrivalType() {
		return this.trialArrivalType;
	}

	@Override
	public boolean equals(Object another) {
		if(this == another) {
			return true;
		} else {
			return another instanceof ImmutableFreeTrialModel && this.equalTo((ImmutableFreeTrialModel)another);
		}
	}

	private boolean equalTo(ImmutableFreeTrialModel another) {
		// trialArrivalType is never null here, because the builder rejects null, so calling equals
		// on it cannot fail.
		return this.startTimeInMs == another.startTimeInMs && this.expirationTimeInMs == another.expirationTimeInMs && this.durationInMs == another.durationInMs && this.trialArrivalType.equals(another.trialArrivalType);
	}

	@Override
	public int hashCode() {
		// The hash starts at 31 and folds in each attribute with a multiplier of 17 in a fixed
		// order, so reordering these lines changes every hash value.
		int h = 31;
		int h1 = h * 17 + Longs.hashCode(this.startTimeInMs);
		h1 = h1 * 17 + Longs.hashCode(this.expirationTimeInMs);
		h1 = h1 * 17 + Longs.hashCode(this.durationInMs);
		h1 = h1 * 17 + this.trialArrivalType.hashCode();
		return h1;
	}

	@Override
	public String toString() {
		return f.toStringHelper("FreeTrialModel").omitNullValues().add("startTimeInMs", this.startTimeInMs).add("expirationTimeInMs", this.expirationTimeInMs).add("durationInMs", this.durationInMs).add("trialArrivalType", this.trialArrivalType).toString();
	}

	public static ImmutableFreeTrialModel.Builder builder() {
		return new ImmutableFreeTrialModel.Builder();
	}

	public static final class Builder {
		/**
		 * 15 is binary 1111, one bit per required attribute: 1 for start, 2 for expiration, 4 for
		 * duration and 8 for arrival type.
		 */
		private long initBits = 15L;
		private long startTimeInMs;
		private long expirationTimeInMs;
		private long durationInMs;
		private TrialArrivalType trialArrivalType;

		private Builder() {
		}

		public final ImmutableFreeTrialModel.Builder setStartTimeInMs(long startTimeInMs) {
			this.startTimeInMs = startTimeInMs;
			// -2L is ~1, so this clears only the start bit; for example, 15 & -2 = 14. Calling a
			// setter again just overwrites the value.
			this.initBits &= -2L;
			return this;
		}

		public final ImmutableFreeTrialModel.Builder setExpirationTimeInMs(long expirationTimeInMs) {
			this.expirationTimeInMs = expirationTimeInMs;
			// -3L is ~2 and clears the expiration bit.
			this.initBits &= -3L;
			return this;
		}

		public final ImmutableFreeTrialModel.Builder setDurationInMs(long durationInMs) {
			this.durationInMs = durationInMs;
			// -5L is ~4 and clears the duration bit.
			this.initBits &= -5L;
			return this;
		}

		public final ImmutableFreeTrialModel.Builder setTrialArrivalType(TrialArrivalType trialArrivalType) {
			this.trialArrivalType = Preconditions.checkNotNull(trialArrivalType, "trialArrivalType");
			// A null value throws before the bit is cleared, so the attribute still counts as
			// unset.
			this.initBits &= -9L;
			return this;
		}

		public ImmutableFreeTrialModel build() {
			// Any bit still set means a setter was never called for that attribute, and building
			// then fails instead of using default zeros or null.
			if(this.initBits != 0L) {
				throw new IllegalStateException(this.formatRequiredAttributesMessage());
			} else {
				return new ImmutableFreeTrialModel(this.startTimeInMs, this.expirationTimeInMs, this.durationInMs, this.trialArrivalType);
			}
		}

		/**
		 * Lists the attributes whose bits are still set; for example, initBits 6 gives
		 * [expirationTimeInMs, durationInMs].
		 */
		private String formatRequiredAttributesMessage() {
			List attributes = Lists.newArrayList();
			if((this.initBits & 1L) != 0L) {
				attributes.add("startTimeInMs");
			}

			if((this.initBits & 2L) != 0L) {
				attributes.add("expirationTimeInMs");
			}

			if((this.initBits & 4L) != 0L) {
				attributes.add("durationInMs");
			}

			if((this.initBits & 8L) != 0L) {
				attributes.add("trialArrivalType");
			}

			return "Cannot build FreeTrialModel, some of required attributes are not set " + attributes;
		}
	}
}
