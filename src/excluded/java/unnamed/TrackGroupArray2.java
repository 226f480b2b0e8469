/*
 * Bundleable list of TrackGroup2 values held in an ImmutableList. The constructor stores the
 * groups and their count and then compares every pair. BUNDLE_CREATOR and toBundle convert to and
 * from a Bundle under FIELD_TRACK_GROUPS. Equality compares the count and the list contents, and
 * hashCode caches the list's hash.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class TrackGroupArray2 implements Bundleable {
    public final int length;
    public final ImmutableList trackGroups;
    public int hashCodeCache;
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();
    public static final String FIELD_TRACK_GROUPS = BundleKeys.fromInt(0);

    public static final Bundleable.Creator BUNDLE_CREATOR = (bundle) -> {
        // A bundle without the key gives an array with zero groups rather than an error.
        final ArrayList groups = bundle.getParcelableArrayList(FIELD_TRACK_GROUPS);
        TrackGroupArray2 result;
        if (groups == null) {
            result = new TrackGroupArray2();
        } else {
            result = new TrackGroupArray2((TrackGroup2[]) BundleLists.fromBundleList(TrackGroup2.CREATOR, groups).toArray(new TrackGroup2[0]));
        }

        return result;
    };

    public TrackGroupArray2(TrackGroup2... groups) {
        this.trackGroups = ImmutableList.v(groups);
        this.length = groups.length;
        this.validateNoDuplicates();
    }

    /**
     * Compares each pair (i, j) with j > i exactly once, so three groups take three comparisons. A
     * match is only logged through Logger4 with an IllegalArgumentException, and construction
     * continues with both copies kept.
     */
    private void validateNoDuplicates() {
        int index = 0;

        while(index < this.trackGroups.size()) {
            int next = index + 1;
            int other = next;

            while(other < this.trackGroups.size()) {
                if (((TrackGroup2)this.trackGroups.get(index)).equals(this.trackGroups.get(other))) {
                    Object error = new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray.");
                    Logger4.debugWithThrowable("TrackGroupArray", "", (Throwable)error);
                }

                ++other;
            }

            index = next;
        }

    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FIELD_TRACK_GROUPS, BundleLists.toBundleArrayList(this.trackGroups));
        return bundle;
    }

    public TrackGroup2 getTrackGroup(int index) {
        return (TrackGroup2)this.trackGroups.get(index);
    }

    public int indexOf(TrackGroup2 group) {
        int index = this.trackGroups.indexOf(group);
        // Any negative result becomes -1, so callers can test for exactly -1 when the group is
        // absent.
        if (index < 0) {
            index = -1;
        }

        return index;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        } else {
            // Requires the exact same class; after that, the count and element-by-element list
            // equality decide.
            if (other != null && TrackGroupArray2.class == other.getClass()) {
                TrackGroupArray2 that = (TrackGroupArray2)other;
                if (this.length != that.length || !this.trackGroups.equals(that.trackGroups)) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a list whose hash is zero is recomputed on every call;
        // there is no locking, but concurrent callers compute the same value.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }

        return this.hashCodeCache;
    }
}
