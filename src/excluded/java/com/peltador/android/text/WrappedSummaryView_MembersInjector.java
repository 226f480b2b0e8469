package com.peltador.android.text;

import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;


public final class WrappedSummaryView_MembersInjector implements MembersInjector<WrappedSummaryView> {

    public static void injectTextSizePreferencesManager(WrappedSummaryView instance, TextSizePreferences textSizePreferencesManager) {
        // Assigns the field directly, so textSizePreferencesManager must stay visible within this
        // package.
        instance.textSizePreferencesManager = textSizePreferencesManager;
    }

}
