/*
 * Two rendering variants for a styled card: Block and Package.
 */
package com.peltador.android.home.domain.styled.card;

public enum StyledCardRenderer {
    Block,
    Package
}
