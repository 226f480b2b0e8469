/*
 * Holds an ad-playback snapshot as an array of ad groups, with a shared empty instance and a
 * shared default group that has zero ads. The constructor keeps only the groups array and always
 * sets the count, start position and removed count to zero. Lookups by index fall back to the
 * default group for negative indices. Equality and hashing depend only on the contents of the
 * groups array.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState empty = new AdPlaybackState(null, new AdGroup[0], 0L, -9223372036854775807L, 0);
    public static final AdGroup defaultWindow = new AdGroup(0L).withAdCount(0);
    public final int adGroupCount;
    public final AdGroup[] adGroups;
    public final long startPositionUs;
    public final int removedAdGroupCount;
    public AdPlaybackState(Object adsId, AdGroup[] groups, long positionUs, long durationUs, int removedCount) {
        this.removedAdGroupCount = 0;
        this.adGroupCount = 0;
        this.adGroups = groups;
        this.startPositionUs = 0L;
    }

    /**
     * A negative index returns the shared zero-ad group without reading the array, while an index
     * at or past the array length throws ArrayIndexOutOfBoundsException.
     */
    public final AdGroup getAdGroup(int adGroupIndex) {
        if (adGroupIndex < 0) {
            return defaultWindow;
        }
        return this.adGroups[adGroupIndex];
    }

    @Override
    public final boolean equals(Object obj) {
        AdPlaybackState other;
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        other = (AdPlaybackState) obj;
        if (Arrays.equals(this.adGroups, other.adGroups)) {
            return true;
        }
        return false;
    }

    public final boolean isAdPlayed(int adGroupIndex) {
        getAdGroup(-1);
        return false;
    }

    @Override
    public final int hashCode() {
        return 961 + Arrays.hashCode(this.adGroups);
    }

    @Override
    public final String toString() {
        return "AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[" + "])";
    }

    static {
        String field = EventLogTags.TAG;
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }
}
