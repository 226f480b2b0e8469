package com.peltador.text.size;

import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.TreeMap;

/**
 * Font size breakpoint selector
 */
public class FontSizeSelector {

    /**
     * Sorted keys let floor lookups find the nearest smaller breakpoint.
     */
    private final NavigableMap<Integer, FontSizeBreakpoint> breakpoints;

    private final int defaultBreakpoint;
    private final Integer maxBreakpoint;
    private final Integer minBreakpoint;

    FontSizeSelector(NavigableMap<Integer, FontSizeBreakpoint> breakpoints, int defaultBreakpoint) {
        // The builder's map is kept without copying, so later builder calls change this map while
        // min and max stay as read below.
        this.breakpoints = breakpoints;
        this.defaultBreakpoint = defaultBreakpoint;

        NavigableSet<Integer> descendingKeySet = this.breakpoints.descendingKeySet();
        // build() rejects an empty map, so first() and last() have a key to return.
        this.maxBreakpoint = descendingKeySet.first();
        this.minBreakpoint = descendingKeySet.last();
    }

    /**
     * @return A new {@link FontSizeSelector.Builder} instance builds FontSizeSelector.
     */
    public static Builder builder() {
        return new FontSizeSelector.Builder();
    }

    /**
     * Returns the appropriate {@link FontSizeBreakpoint} for the desired breakpoint.
     *
     * <p>Note: for exact breakpoints in-between the mapped breakpoints, the behavior will be to return the smaller
     * breakpoint
     *
     * @param breakpoint Desired breakpoint
     * @return Desired breakpoint if its available, otherwise the nearest smaller one; the default breakpoint when the
     * desired one is outside the mapped range
     */
    public FontSizeBreakpoint getBreakpointFor(int breakpoint) {
        // With keys 20, 50 and 80, a request for 10 or 90 gets the default.
        if ((breakpoint < minBreakpoint) || (breakpoint > maxBreakpoint)) {
            return getDefault();
        }

        if (breakpoints.containsKey(breakpoint)) {
            return breakpoints.get(breakpoint);
        }

        // Within the range a floor key always exists, e.g. 60 with keys 20, 50 and 80 gives 50.
        if (breakpoints.floorKey(breakpoint) != null) {
            return breakpoints.floorEntry(breakpoint).getValue();
        }

        if (breakpoints.ceilingKey(breakpoint) != null) {
            return breakpoints.ceilingEntry(breakpoint).getValue();
        }

        // This should never hit, since the ranges exist
        return getDefault();
    }

    /**
     * The default resolves to the nearest smaller entry, or the nearest larger one when none is smaller, so an
     * unmapped default of 60 gives the 50 entry.
     */
    public FontSizeBreakpoint getDefault() {
        Integer key = breakpoints.floorKey(defaultBreakpoint);
        if (key == null) {
            key = breakpoints.ceilingKey(defaultBreakpoint);
        }
        return breakpoints.get(key);
    }

    public static final class Builder {
        private final NavigableMap<Integer, FontSizeBreakpoint> breakpoints = new TreeMap<>();
        /**
         * -1 means unset, and validateBreakpoint rejects negatives, so it cannot be set
         * explicitly.
         */
        private int defaultBreakpoint = -1;

        Builder() {
        }

        private void validateBreakpoint(int breakpoint) {
            // Both ends are inclusive: 0 and 100 are accepted.
            if ((breakpoint < 0) || (breakpoint > 100)) {
                throw new IllegalArgumentException("Breakpoint is not in the accepted 0-100 range");
            }
        }

        /**
         * Adds a breakpoint
         *
         * @param breakpoint Breakpoint number. Breakpoint must be in the range [0,100].
         */
        public Builder addBreakpoint(int breakpoint, FontSizeBreakpoint fontSizeBreakpoint) {
            validateBreakpoint(breakpoint);

            // Adding a breakpoint number again replaces its earlier entry.
            breakpoints.put(breakpoint, fontSizeBreakpoint);

            return this;
        }

        public FontSizeSelector build() throws IllegalArgumentException {
            if (breakpoints.isEmpty()) {
                throw new IllegalArgumentException("Must have at least one font size breakpoint");
            }

            int defaultBreakpoint = this.defaultBreakpoint;
            if (defaultBreakpoint == -1) {
                throw new IllegalArgumentException("Must supply a default breakpoint");
            }

            return new FontSizeSelector(breakpoints, defaultBreakpoint);
        }

        /**
         * Sets the default breakpoint
         *
         * @param defaultBreakpoint default breakpoint for the implementation
         * @return this builder
         */
        public Builder setDefaultBreakpoint(int defaultBreakpoint) {
            // The default does not have to be one of the added breakpoints.
            validateBreakpoint(defaultBreakpoint);

            this.defaultBreakpoint = defaultBreakpoint;

            return this;
        }
    }
}
