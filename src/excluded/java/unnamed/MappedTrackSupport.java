/*
 * The arrays are parallel and indexed by renderer, and support flags are nested by group and then
 * track, so an out-of-range index throws. Adaptive support picks the tracks whose flags mark them
 * usable and reduces their adaptive bits to a single value. That value is capped by the renderer's
 * limit when the picked tracks mix MIME types.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Per-renderer track types, track groups and format support flags. */
public final class MappedTrackSupport {
    public final int[] trackTypes;
    public final TrackGroupSet[] trackGroups;
    public final int[][][] supportFlags;
    /**
     * Cap for each renderer, applied only when the chosen tracks in a group have different MIME
     * types.
     */
    public final int[] rendererLimits;
    public final TrackGroupSet unmappedGroups;

    public MappedTrackSupport(String[] rendererNames, int[] trackTypes, TrackGroupSet[] trackGroups, int[] rendererLimits, int[][][] supportFlags, TrackGroupSet unmappedGroups) {
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
        this.supportFlags = supportFlags;
        this.rendererLimits = rendererLimits;
        this.unmappedGroups = unmappedGroups;
    }

    public final int getTrackType(int rendererIndex) {
        return this.trackTypes[rendererIndex];
    }

    public final TrackGroupSet getTrackGroups(int rendererIndex) {
        return this.trackGroups[rendererIndex];
    }

    public final int getSupportFlags(int rendererIndex, int groupIndex, int trackIndex) {
        return this.supportFlags[rendererIndex][groupIndex][trackIndex];
    }

    public final int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean allowExceeded) {
        int length = this.trackGroups[rendererIndex].get(groupIndex).length;
        int[] candidates = new int[length];
        int count = 0;
        for (int track = 0; track < length; track++) {
            // Tracks whose low three flag bits equal 4, or 3 when exceeding tracks are allowed, count as candidates.
            int formatSupport = this.supportFlags[rendererIndex][groupIndex][track] & 7;
            if (formatSupport == 4 || (allowExceeded && formatSupport == 3)) {
                candidates[count] = track;
                count++;
            }
        }
        // Trims the buffer to the number of candidates found. With no candidates the loop below
        // does not run and 16 is returned.
        int[] trackIndices = Arrays.copyOf(candidates, count);
        String firstMimeType = null;
        int handledCount = 0;
        boolean multipleMimeTypes = false;
        int adaptiveSupport = 16;
        for (int trackIndex : trackIndices) {
            String mimeType = this.trackGroups[rendererIndex].get(groupIndex).getFormat(trackIndex).sampleMimeType;
            int nextCount = handledCount + 1;
            // The first candidate's MIME type is the reference. Objects.equals makes two null
            // types count as equal.
            if (handledCount == 0) {
                firstMimeType = mimeType;
            } else {
                multipleMimeTypes |= !Objects.equals(firstMimeType, mimeType);
            }
            // Mask 24 keeps each track's adaptive bits, and the smallest value wins, starting from
            // 16. For example, flags 28 and 12 give 24 and 8, so the result is 8, while a single
            // track with flag 24 still yields 16.
            adaptiveSupport = Math.min(adaptiveSupport, this.supportFlags[rendererIndex][groupIndex][trackIndex] & 24);
            handledCount = nextCount;
        }
        // For example, candidates with two MIME types, an adaptive value of 16 and a renderer
        // limit of 8 return 8. A single MIME type ignores the limit.
        return multipleMimeTypes ? Math.min(adaptiveSupport, this.rendererLimits[rendererIndex]) : adaptiveSupport;
    }

    public final TrackGroupSet getUnmappedGroups() {
        return this.unmappedGroups;
    }
}
