/*
 * Static helpers for track selection. buildTrackGroups wraps each selection in a one-element list,
 * or an empty list for null, and delegates to buildTrackGroupsFromLists to produce a TracksInfo.
 * createAvailabilityStats counts how many entries of a selection are excluded at the current time.
 * fitDimensions fits the parent's shape into a given size, optionally rotated.
 */
package unnamed;

import android.graphics.Point;
import android.os.SystemClock;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public abstract class TrackUtil {

    public static TracksInfo buildTrackGroups(TrackMapping.MappedInfo trackInfo, TrackSelectionInfo[] selections) {
        List[] selectionLists = new List[selections.length];
        for (int i = 0; i < selections.length; i++) {
            TrackSelectionInfo selection = selections[i];
            selectionLists[i] = selection != null ? ImmutableList.of(selection) : ImmutableList.of();
        }
        return buildTrackGroupsFromLists(trackInfo, selectionLists);
    }

    /**
     * selectionLists needs at least one entry per renderer, since it is indexed by renderer
     * number.
     */
    public static TracksInfo buildTrackGroupsFromLists(TrackMapping.MappedInfo trackInfo, List[] selectionLists) {
        List selectedList;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        for (int i = 0; i < trackInfo.getRendererCount(); i++) {
            TrackGroupList trackGroups = trackInfo.getTrackGroups(i);
            selectedList = selectionLists[i];
            for (int j = 0; j < trackGroups.length; j++) {
                TrackGroupInfo group = trackGroups.get(j);
                boolean adaptiveSupported = (trackInfo.getAdaptiveSupport(i, j, false) != 0);
                int trackCount = group.length;
                int[] trackSupport = new int[trackCount];
                boolean[] selected = new boolean[trackCount];
                for (int k = 0; k < group.length; k++) {
                    int trackSup = trackInfo.getTrackSupport(i, j, k);
                    trackSupport[k] = trackSup;
                    boolean isSelected = false;
                    // A track counts as selected when any selection on the same group contains its
                    // index; for example, a selection holding tracks 0 and 2 of a three-track
                    // group yields {true, false, true}.
                    for (int l = 0; l < selectedList.size(); l++) {
                        TrackSelectionInfo selection = (TrackSelectionInfo) selectedList.get(l);
                        if (!selection.getTrackGroup().equals(group) || selection.indexOf(k) == -1) {
                            continue;
                        }
                        isSelected = true;
                        break;
                    }
                    selected[k] = isSelected;
                }
                builder.add(new TracksInfo.Group(group, adaptiveSupported, trackSupport, selected));
            }
        }
        // Unmapped groups are appended after all renderer groups, with adaptive support off, every
        // support value 0 and nothing selected.
        TrackGroupList unmappedGroups = trackInfo.getUnmappedTrackGroups();
        for (int i = 0; i < unmappedGroups.length; i++) {
            TrackGroupInfo trackGroup = unmappedGroups.get(i);
            int[] trackSupport = new int[trackGroup.length];
            Arrays.fill(trackSupport, 0);
            boolean[] selected = new boolean[trackGroup.length];
            builder.add(new TracksInfo.Group(trackGroup, false, trackSupport, selected));
        }
        return new TracksInfo(builder.build());
    }

    public static LoadErrorHandlingPolicy.FallbackOptions createAvailabilityStats(ExclusionAwareSelection loadErrorHandlingPolicy) {
        long now = SystemClock.elapsedRealtime();
        int size = loadErrorHandlingPolicy.length();
        int availableLocationCount = 0;
        for (int i = 0; i < size; i++) {
            if (loadErrorHandlingPolicy.isExcluded(i, now)) {
                availableLocationCount++;
            }
        }
        // The first two arguments are fixed at 1 and 0; for example, 4 entries with 1 excluded
        // give (1, 0, 4, 1).
        LoadErrorHandlingPolicy.FallbackOptions sampleStats = new LoadErrorHandlingPolicy.FallbackOptions(1,  0, size, availableLocationCount);
        return sampleStats;
    }

    public static Point fitDimensions(boolean allowRotation, int width, int height, int parentWidth, int parentHeight) {
        // Example: with rotation off, a 100x50 size in a 400x100 parent swaps to width 50 and
        // height 100; since 400*50 = 20000 ≥ 100*100 = 10000, the result is (100, ceil(10000/400))
        // = (100, 25), the parent's 4:1 shape fitted to the 100-wide box.
        if (!allowRotation || (parentWidth > parentHeight) == (width > height)) {

            int swap = height;
            height = width;
            width = swap;
        }
        int scaledWidth = parentWidth * width;
        int scaledHeight = parentHeight * height;
        if (scaledWidth >= scaledHeight) {
            return new Point(height, Throwables.ceilDivide(scaledHeight, parentWidth));
        }
        return new Point(Throwables.ceilDivide(scaledWidth, parentHeight), width);
    }
}
