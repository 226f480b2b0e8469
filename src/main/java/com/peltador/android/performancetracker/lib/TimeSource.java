/*
 * Reads the current time as a long, so the clock behind it can be swapped.
 */
package com.peltador.android.performancetracker.lib;

public interface TimeSource {
    long now();
}
