package unnamed;

public final class TimestampPair {
	/**
	 * Both fields start at, and reset to, Long.MIN_VALUE + 1. The two position getters read the
	 * same field, as do the two duration getters.
	 */
	public long position = -9223372036854775807L;
	public long duration = -9223372036854775807L;

	public final long getPosition() {
		return this.position;
	}

	public final long getBufferedDuration() {
		return this.duration;
	}

	public final void reset() {
		this.position = -9223372036854775807L;
		this.duration = -9223372036854775807L;
	}

	public final long getCurrentPosition() {
		return this.position;
	}

	public final void setCurrentPosition(long position) {
		this.position = position;
	}

	public final long getCurrentDuration() {
		return this.duration;
	}

	public final void setCurrentDuration(long duration) {
		this.duration = duration;
	}
}
