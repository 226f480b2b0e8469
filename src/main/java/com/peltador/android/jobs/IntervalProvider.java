/*
 * Exposes one value, an interval length in milliseconds, as a long.
 */
package com.peltador.android.jobs;

public interface IntervalProvider {

    long getIntervalMillis();

}
