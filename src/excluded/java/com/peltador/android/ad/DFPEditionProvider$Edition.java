/*
 * Enum with exactly two edition values, us and es.
 */
package com.peltador.android.ad;

public enum DFPEditionProvider$Edition {
    us,
    es
}
