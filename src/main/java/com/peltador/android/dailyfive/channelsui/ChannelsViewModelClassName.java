package com.peltador.android.dailyfive.channelsui;

/**
 * Returns the current viewModel class name as a string.
 */
public final class ChannelsViewModelClassName {
    /**
     * Literal string, so it does not change if ChannelsViewModel is renamed or moved.
     */
    public static String viewModelClassName() {
        return "com.peltador.android.dailyfive.channelsui.ChannelsViewModel";
    }
}
