/*
 * MS_IN_HOUR is the number of milliseconds in one hour: 60 × 60 × 1000.
 */
package com.peltador.android.abra.models;

public final class AbraPackageKt {
    public static final long MS_IN_HOUR = 3600000;
}
