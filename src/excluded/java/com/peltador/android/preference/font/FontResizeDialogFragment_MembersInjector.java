package com.peltador.android.preference.font;

import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;


public final class FontResizeDialogFragment_MembersInjector implements MembersInjector<FontResizeDialogFragment> {
    /**
     * Plain field assignment with no null check, so a null argument simply leaves the field null.
     */
    public static void injectTextSizePreferencesManager(
            final FontResizeDialogFragment instance, final TextSizePreferences textSizePreferencesManager) {
        instance.textSizePreferencesManager = textSizePreferencesManager;
    }
}
