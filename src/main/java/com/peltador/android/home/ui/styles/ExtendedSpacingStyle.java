/*
 * Spacing style that adds a grid column count to the four paddings.
 */
package com.peltador.android.home.ui.styles;

public interface ExtendedSpacingStyle extends SpacingStyle {
    int getGridColumns();
}
