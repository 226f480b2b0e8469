/*
 * Maps each image crop type to its key string and an ordered set of available pixel widths.
 * getTargetSize snaps a requested width to the nearest width in that set, and falls back to the
 * nearest edge when the request lies outside the range.
 */
package com.peltador.android.designsystem.uiview.imageparams;

import java.util.TreeSet;

import kotlin.collections.ArraysKt;

public enum ImageParamsWidthCuts {
    THREE_BY_TWO_LARGE_AT_2X("threeByTwoLargeAt2X", 600, 1100, 1620),
    THREE_BY_TWO_SMALL_AT_2X("threeByTwoSmallAt2X", 400),
    LARGE_HORIZONTAL_JUMBO("largeHorizontalJumbo", 700),
    SQUARE_640("square640", 350);

    private final String type;
    /**
     * A TreeSet keeps the widths sorted and unique, which the higher and lower neighbour lookups
     * depend on.
     */
    private final TreeSet<Integer> sizes;

    ImageParamsWidthCuts(String type, int... sizes) {
        this.type = type;
        this.sizes = new TreeSet<>(ArraysKt.toList(sizes));
    }

    /**
     * Returns the value itself if it is a listed width, otherwise the next larger width, or null
     * when the value is above the largest.
     */
    private final Integer getHigherOrEqual(int value) {
        return sizes.contains(Integer.valueOf(value)) ? Integer.valueOf(value) : sizes.higher(Integer.valueOf(value));
    }

    private final Integer getLowerOrEqual(int value) {
        return sizes.contains(Integer.valueOf(value)) ? Integer.valueOf(value) : sizes.lower(Integer.valueOf(value));
    }

    public final TreeSet<Integer> getSizes() {
        return sizes;
    }

    public final String getType() {
        return type;
    }

    /**
     * Examples with {600, 1100, 1620}: 800 is 200 from 600 and 300 from 1100, so it gives 600.
     * 2000 has no higher width and gives 1620, and 100 gives 600. With a single width such as 350,
     * every input returns 350, and an empty set would return null.
     */
    public final Integer getTargetSize(int value) {
        Integer higherOrEqual = getHigherOrEqual(value);
        Integer lowerOrEqual = getLowerOrEqual(value);
        Integer num = null;
        if (higherOrEqual == null || lowerOrEqual == null) {
            if (higherOrEqual != null) {
                num = higherOrEqual;
            } else if (lowerOrEqual != null) {
                num = lowerOrEqual;
            }
        } else if (higherOrEqual.intValue() == value || lowerOrEqual.intValue() == value) {
            num = Integer.valueOf(value);
        } else {
            // Pick the closer cut; ties go to the higher one
            num = value - lowerOrEqual.intValue() < higherOrEqual.intValue() - value ? lowerOrEqual : higherOrEqual;
        }
        return num;
    }
}
