package unnamed;

import androidx.media3.common.C;

public final class TimestampPair {
	/**
	 * Both fields start at, and reset to, C.TIME_UNSET. The two position getters read the
	 * same field, as do the two duration getters.
	 */
	public long position = C.TIME_UNSET;
	public long duration = C.TIME_UNSET;

	public final long getPosition() {
		return this.position;
	}

	public final long getBufferedDuration() {
		return this.duration;
	}

	public final void reset() {
		this.position = C.TIME_UNSET;
		this.duration = C.TIME_UNSET;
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
