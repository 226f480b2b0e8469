package unnamed;

import android.util.Pair;

import java.util.Objects;

/**
 * Windows and periods of a playlist. Subclasses supply the counts and contents; ordering defaults
 * to sequential.
 */
public abstract class Timeline {

    /**
     * An empty timeline.
     */
    public static final Timeline EMPTY = new EmptyTimeline();

    static {
        String t = EventLogTags.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    /**
     * Returns whether the timeline is empty.
     */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Returns the number of windows in the timeline.
     */
    public abstract int getWindowCount();

    /**
     * Returns the index of the first window, or -1 if the timeline is empty.
     *
     * @param shuffleModeEnabled Whether shuffling is enabled.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // The base implementation ignores shuffleModeEnabled. Subclasses may use it.
        return isEmpty() ? -1 : 0;
    }

    /**
     * Returns the index of the last window, or -1 if the timeline is empty.
     *
     * @param shuffleModeEnabled Whether shuffling is enabled.
     */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Returns the window index played after the given one for the repeat mode
     * (0: off, 1: one, 2: all), or -1 if there is none.
     *
     * @param windowIndex        The index of the window whose next window index is being queried.
     * @param repeatMode         The repeat mode.
     * @param shuffleModeEnabled Whether shuffling is enabled.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Mode 0 stops after the last window, mode 1 repeats the same window, and mode 2 wraps to
        // the first. Any other mode goes to StateErrors.illegalState().
        return switch (repeatMode) {
            case 0 ->
                    windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
            case 1 -> windowIndex;
            case 2 ->
                    windowIndex == getLastWindowIndex(shuffleModeEnabled) ? getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
            default -> {
                StateErrors.illegalState();
                yield 0;
            }
        };

    }

    /**
     * Returns the window index played before the given one for the repeat mode
     * (0: off, 1: one, 2: all), or -1 if there is none.
     *
     * @param windowIndex        The index of the window whose previous window index is being queried.
     * @param repeatMode         The repeat mode.
     * @param shuffleModeEnabled Whether shuffling is enabled.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return switch (repeatMode) {
            case 0 ->
                    windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? -1 : windowIndex - 1;
            case 1 -> windowIndex;
            case 2 ->
                    windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? getLastWindowIndex(shuffleModeEnabled) : windowIndex - 1;
            default -> {
                StateErrors.illegalState();
                yield 0;
            }
        };
    }

    /**
     * Populates a {@link Window2} with data for the window at the specified index.
     *
     * @param windowIndex                 The index of the window.
     * @param defaultPositionProjectionUs A duration into the future that the populated window's default
     *                                    start position should be projected.
     * @return The populated {@link Window2}, for convenience.
     */
    public abstract Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs);

    /**
     * Returns the number of periods in the timeline.
     */
    public abstract int getPeriodCount();

    /**
     * Populates a {@link Period} with data for the period at the specified index.
     *
     * @param index  The period index.
     * @param setIds Whether to set the period ids.
     * @return The populated {@link Period}, for convenience.
     */
    public abstract Period getPeriod(int index, Period period, boolean setIds);

    /**
     * Returns the index of the period identified by its unique {@code uid}.
     *
     * @param uid The unique ID of the period.
     */
    public abstract int getIndexOfPeriod(Object uid);

    /**
     * Returns the unique id of the period identified by its index in the timeline.
     *
     * @param index The index of the period.
     */
    public abstract Object getUidOfPeriod(int index);

    /**
     * Populates a {@link Period} with data for the period identified by its unique id.
     *
     * @param periodUid The unique id of the period.
     * @return The populated {@link Period}, for convenience.
     */
    public Period getPeriodByUid(Object periodUid, Period period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    /**
     * Returns the index of the period after the given one, or -1 if there is none.
     *
     * @param period The index of the current period.
     */
    public final int getNextPeriodIndex(int period, Period periodHolder, Window2 window,
                                        int repeatMode, boolean shuffleModeEnabled) {
        // Inside a window the next period is period + 1. At a window's last period, the result is
        // the first period of the next window, or -1 if there is no next window.
        int windowIndex = getPeriod(period, periodHolder, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == period) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return period + 1;
    }

    /**
     * Converts {@code (windowIndex, windowPositionUs)} to the corresponding {@code (periodUid,
     * periodPositionUs)}.
     *
     * @param window           A {@link Window2} that may be overwritten.
     * @param period           A {@link Period} that may be overwritten.
     * @param windowIndex      The window index.
     * @param windowPositionUs The window time.
     */
    public final Pair getPeriodPosition(Window2 window, Period period, int windowIndex, long windowPositionUs) {
        Pair pair = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        Objects.requireNonNull(pair);
        return pair;
    }

    /**
     * Same as {@link #getPeriodPosition(Window2, Period, int, long)} but with a {@code
     * defaultPositionProjectionUs}.
     */
    public final Pair getPeriodPositionUs(Window2 window, Period period, int windowIndex,
                                          long windowPositionUs, long defaultPositionProjectionUs) {
        // The index must be in [0, getWindowCount()).
        Preconditions6.checkIndex(windowIndex, getWindowCount(), "index");
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // An unset position is treated as 0.
        if (windowPositionUs == -9223372036854775807L) {
            long defaultPositionUs = window.defaultPositionUs;
            windowPositionUs = 0L;
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        while (periodIndex < window.lastPeriodIndex) {
            long positionInWindowUs = period.positionInWindowUs;
            if (windowPositionUs == 0L) {
                break;
            }
            long nextPositionInWindowUs = getPeriod(periodIndex + 1, period, false).positionInWindowUs;
            if (windowPositionUs < 0L) {
                break;
            }
            periodIndex++;
        }
        getPeriod(periodIndex, period, true);
        long positionInWindowUs = period.positionInWindowUs;
        long periodDurationUs = period.durationUs;
        // Clamps to [0, duration - 1]. Example: duration 5000000 with position 7000000 gives
        // 4999999. A negative position gives 0. With an unknown duration only the lower bound
        // applies.
        long periodPositionUs = Math.max(0L, periodDurationUs != -9223372036854775807L
                ? Math.min(windowPositionUs, periodDurationUs - 1L) : windowPositionUs);
        Object periodUid = period.uid;
        Objects.requireNonNull(periodUid);
        return Pair.create(periodUid, periodPositionUs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Timeline)) {
            return false;
        }
        Timeline other = (Timeline) o;

        // Equal timelines need equal counts, equal windows, equal periods with ids, and the same
        // shuffled order with repeat off.
        if (other.getWindowCount() != this.getWindowCount() || other.getPeriodCount() != this.getPeriodCount()) {
            return false;
        }
        // The holders are allocated once and overwritten on each call.
        Window2 window = new Window2();
        Period period = new Period();
        Window2 otherWindow = new Window2();
        Period otherPeriod = new Period();
        for (int i = 0; i < this.getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
                return false;
            }
        }
        for (int i = 0; i < this.getPeriodCount(); i++) {
            if (!getPeriod(i, period, /* setIds= */ true)
                    .equals(other.getPeriod(i, otherPeriod, /* setIds= */ true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(/* shuffleModeEnabled= */ true);
        if (firstWindowIndex != other.getFirstWindowIndex(/* shuffleModeEnabled= */ true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(/* shuffleModeEnabled= */ true);
        if (lastWindowIndex != other.getLastWindowIndex(/* shuffleModeEnabled= */ true)) {
            return false;
        }
        // The walk runs from the first window to the last. For an empty timeline both are -1, so
        // the loop does not run.
        int i = firstWindowIndex;
        while (i != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(i, 0, /* shuffleModeEnabled= */ true);
            if (nextWindowIndex != other.getNextWindowIndex(i, 0, /* shuffleModeEnabled= */ true)) {
                return false;
            }
            i = nextWindowIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Window2 window = new Window2();
        Period period = new Period();
        int result = 7;
        result = 31 * result + getWindowCount();
        for (int i = 0; i < getWindowCount(); i++) {
            result = 31 * result + getWindow(i, window, 0L).hashCode();
        }
        result = 31 * result + getPeriodCount();
        for (int i = 0; i < getPeriodCount(); i++) {
            result = 31 * result + getPeriod(i, period, /* setIds= */ true).hashCode();
        }
        int firstWindowIndex = getFirstWindowIndex(/* shuffleModeEnabled= */ true);
        // With repeat mode 0 the last window's next index is -1, which ends this walk.
        while (firstWindowIndex != -1) {
            result = 31 * result + firstWindowIndex;
            firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, /* shuffleModeEnabled= */ true);
        }
        return result;
    }
}
