/*
 * Defines one operation, expose, taking no arguments and returning nothing, for implementations to
 * supply.
 */
package com.peltador.android.ab;

public interface BottomSheetABTest {
    void expose();
}
