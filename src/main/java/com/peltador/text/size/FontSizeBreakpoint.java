package com.peltador.text.size;

/**
 * A font size breakpoint, which supplies a scale factor for text.
 */
public interface FontSizeBreakpoint {

    /**
     * Returns the breakpoint number associated with the attached breakpoint
     *
     * @return breakpoint number
     */
    int getBreakpoint();

    int getNameRes();

    /**
     * Returns the scale factor of this breakpoint for the given context.
     *
     * @param scaleContext data the scale may depend on
     * @return scale factor
     */
    float getScale(ScaleContext scaleContext);
}
