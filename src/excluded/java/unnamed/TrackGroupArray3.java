/*
 * Holds an ordered, immutable list of TrackGroup entries and its length, offering positional
 * access, lookup by equality, the list of group types and value equality. The constructor copies
 * the varargs into an ImmutableList and then scans for duplicates, which are logged rather than
 * rejected. hashCode is computed from the list on first use and cached in a mutable field.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

public final class TrackGroupArray3 {
    public static final TrackGroupArray3 EMPTY = new TrackGroupArray3(new TrackGroup[0]);
    public static final String FIELD_TRACK_GROUPS = MediaUtil.intToKey(0);
    public final int length;
    public final ImmutableList trackGroups;
    /**
     * Zero means not yet computed, so a list whose hash really is 0 is hashed again on every call.
     */
    public int hashCodeCache;

    public TrackGroupArray3(TrackGroup... trackGroupItems) {
        this.trackGroups = ImmutableList.copyOf(trackGroupItems);
        this.length = trackGroupItems.length;
        checkNoDuplicates();
    }

    public TrackGroup get(int i) {
        return (TrackGroup) trackGroups.get(i);
    }

    /**
     * Builds a new list holding each group's type field, in group order.
     */
    public ImmutableList getTrackTypes() {
        return ImmutableList.copyOf(Lists.transform(trackGroups, trackGroup -> ((TrackGroup) trackGroup).type));
    }

    public int indexOf(TrackGroup trackGroup) {
        int indexOf = trackGroups.indexOf(trackGroup);
        // List.indexOf already yields -1 for a group that is absent, so a missing group returns
        // -1.
        return indexOf >= 0 ? indexOf : -1;
    }

    /**
     * Compares each pair once, with the inner index always above the outer one; for three groups
     * it checks (0,1), (0,2) and (1,2). A duplicate is only logged, and construction still
     * completes.
     */
    public final void checkNoDuplicates() {
        int i = 0;
        while (i < trackGroups.size()) {
            int i2 = i + 1;
            for (int i3 = i2; i3 < trackGroups.size(); i3++) {
                if (((TrackGroup) trackGroups.get(i)).equals(trackGroups.get(i3))) {
                    MediaLog.error("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals this one.
        if (obj == null || TrackGroupArray3.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray3 trackGroupArray3 = (TrackGroupArray3) obj;
        return this.length == trackGroupArray3.length && this.trackGroups.equals(trackGroupArray3.trackGroups);
    }

    @Override
    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        return this.trackGroups.toString();
    }
}
