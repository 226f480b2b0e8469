package com.peltador.text.size;

/**
 * Marker type for the data passed to {@link FontSizeBreakpoint#getScale(ScaleContext)}.
 */
public interface ScaleContext {
}
