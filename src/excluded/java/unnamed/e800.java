package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds a non-empty selection of tracks from one group, ordered by FormatComparator. The
 * constructor looks up each track's format, sorts the formats, and maps each one back to its index
 * in the group, so formats[i] and trackIndices[i] describe the same track. The accessors read
 * these parallel arrays, and equality and hashing depend on the group and the index list.
 */
public abstract class e800 implements rgq {
    public final FormatInfo[] formats;
    public final ResourceProvider trackGroup;
    public final int length;
    public int cachedHash;
    public final int[] trackIndices;

    public e800(ResourceProvider trackGroup, int[] tracks, int type) {
        int trackIndex = 0;
        // An empty selection is rejected, which is what lets zzc and zzh read element 0.
        Preconditions6.checkState(tracks.length > 0);
        Objects.requireNonNull(trackGroup);
        this.trackGroup = trackGroup;
        this.length = tracks.length;
        this.formats = new FormatInfo[this.length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = trackGroup.getFormat(tracks[i]);
        }
        // Sorting discards the input order, so the indices are rebuilt below from the sorted
        // formats rather than copied from tracks.
        Arrays.sort(this.formats, FormatComparator.INSTANCE);
        this.trackIndices = new int[this.length];
        while (true) {
            int count = this.length;
            if (trackIndex < count) {
                this.trackIndices[trackIndex] = trackGroup.indexOf(this.formats[trackIndex]);
                trackIndex++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.rgq
    public final ResourceProvider zza() {
        return this.trackGroup;
    }

    @Override // unnamed.rgq
    public final FormatInfo zzb(int i) {
        return this.formats[i];
    }

    @Override // unnamed.rgq
    public final FormatInfo zzc() {
        return this.formats[0];
    }

    @Override // unnamed.rgq
    public final int zze() {
        return this.trackIndices.length;
    }

    @Override // unnamed.rgq
    public final int zzf(int i) {
        return this.trackIndices[i];
    }

    @Override // unnamed.rgq
    public final int zzg(int i) {
        // Linear search that maps a group index back to its sorted position, returning -1 when
        // that track is not selected.
        for (int index = 0; index < this.length; index++) {
            if (this.trackIndices[index] == i) {
                return index;
            }
        }
        return -1;
    }

    @Override // unnamed.rgq
    public final int zzh() {
        return this.trackIndices[0];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            e800 other = (e800) obj;
            if (this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.trackIndices, other.trackIndices)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means "not computed", so a hash that is itself 0 gets recomputed on
        // every call. Example: indices [2, 0] give Arrays.hashCode 31*(31+2)+0 = 1023, which is
        // added to 31 times the group's identity hash.
        if (this.cachedHash == 0) {
            this.cachedHash = System.identityHashCode(this.trackGroup) * 31;
            this.cachedHash = Arrays.hashCode(this.trackIndices) + this.cachedHash;
        }
        return this.cachedHash;
    }
}
