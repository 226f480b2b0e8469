/*
 * Style contract giving float padding for top, bottom, start and end.
 */
package com.peltador.android.home.ui.styles;

public interface SpacingStyle {
    float getPaddingBottom();

    float getPaddingEnd();

    float getPaddingStart();

    float getPaddingTop();
}
