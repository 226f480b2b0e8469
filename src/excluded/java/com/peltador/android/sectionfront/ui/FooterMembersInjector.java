package com.peltador.android.sectionfront.ui;

import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;


public final class FooterMembersInjector implements MembersInjector<FooterView> {

    /**
     * Writes the package-private field directly, so that field must stay non-private.
     */
    public static void injectTextSizePreferencesManager(FooterView footerView, TextSizePreferences textSizePreferencesManager) {
        footerView.textSizePreferencesManager = textSizePreferencesManager;
    }
}
