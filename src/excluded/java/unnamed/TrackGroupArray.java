package unnamed;

import androidx.media3.common.util.Log;

import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.zzguf;

public final class TrackGroupArray {

    /**
     * An empty array of tracks.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    // Reads shared constants; the values are not kept.
    static {
        String tag = LibraryInfo.TAG;
        Integer.toString(0, 36);
    }

    /**
     * The number of groups in the array. Greater than or equal to zero.
     */
    public final int length;

    public final zzguf trackGroups;
    public int cachedHashCode;

    /**
     * @param trackGroups Groups of tracks.
     */
    public TrackGroupArray(ResourceProvider... trackGroups) {
        this.trackGroups = zzguf.z(trackGroups);
        // length is the number of groups passed in, so EMPTY has length 0.
        length = trackGroups.length;
        // Ensure no duplicate track groups.
        int i = 0;
        // Every pair is compared, so three groups take three comparisons. A duplicate is only
        // logged, and the array is still built with it.
        while (i < this.trackGroups.size()) {
            ResourceProvider trackGroup = (ResourceProvider) this.trackGroups.get(i);
            for (int j = i + 1; j < this.trackGroups.size(); j++) {
                if (trackGroup.equals(this.trackGroups.get(j))) {
                    Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i++;
        }
    }

    /**
     * Returns the track group at a given index.
     */
    public ResourceProvider get(int index) {
        return (ResourceProvider) trackGroups.get(index);
    }

    /**
     * Returns the index of a track group in the array.
     */
    public int indexOf(ResourceProvider group) {
        int value = trackGroups.indexOf(group);
        // Any negative result becomes -1.
        return value >= 0 ? value : -1;
    }

    /**
     * Returns an immutable list built by mapping each track group in this array.
     */
    public zzguf copyOf() {
        return zzguf.y(h7.c(trackGroups, TrackGroupMapper.INSTANCE));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        // Comparing length first skips the list comparison when the sizes differ.
        return length == other.length && trackGroups.equals(other.trackGroups);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. A list whose hash is itself zero is rehashed on every call,
        // which still gives the same result.
        if (cachedHashCode == 0) {
            cachedHashCode = trackGroups.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        return trackGroups.toString();
    }

}
