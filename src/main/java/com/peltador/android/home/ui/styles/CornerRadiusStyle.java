/*
 * Style contract giving a separate float radius for each corner.
 */
package com.peltador.android.home.ui.styles;

public interface CornerRadiusStyle {
    float getBottomLeftRadius();

    float getBottomRightRadius();

    float getTopLeftRadius();

    float getTopRightRadius();
}
