/*
 * Declares two constants; declaration order gives OVERFLOW ordinal 0 and LONG_PRESS ordinal 1.
 */
package com.peltador.android.cards.bottomsheet;

public enum CardBottomSheetSourceEvent {
    OVERFLOW,
    LONG_PRESS,
}
