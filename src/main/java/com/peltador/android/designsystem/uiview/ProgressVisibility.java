/*
 * Chooses whether a progress indicator shows alone, shows with text, or stays hidden.
 */
package com.peltador.android.designsystem.uiview;

public enum ProgressVisibility {
    INDICATOR_ONLY,
    INDICATOR_WITH_TEXT,
    INVISIBLE
}
