/*
 * Enum listing two orientations, LEFT and DEFAULT, in that order.
 */
package com.peltador.android.cards.viewmodels;

public enum Orientation{
    LEFT,DEFAULT;
}
