/*
 * Defines two renderer choices, Block and Package, as a plain enum.
 */
package com.peltador.android.cards;

public enum StyledCardRenderer {
    Block,
    Package
}
