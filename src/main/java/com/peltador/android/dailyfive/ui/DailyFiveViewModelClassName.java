package com.peltador.android.dailyfive.ui;

/**
 * Returns the current viewModel class name as a string.
 */
public final class DailyFiveViewModelClassName {
    /**
     * Literal string, so it does not change if DailyFiveViewModel is renamed or moved.
     */
    public static String viewModelClassName() {
        return "com.peltador.android.dailyfive.ui.DailyFiveViewModel";
    }
}
