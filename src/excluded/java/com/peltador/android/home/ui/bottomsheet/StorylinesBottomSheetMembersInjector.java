package com.peltador.android.home.ui.bottomsheet;

import android.content.SharedPreferences;

import com.peltador.android.designsystem.text.TextSizeApplier;
import dagger.MembersInjector;


/**
 * Each method writes one field directly, so those fields must stay reachable from this package.
 */
public final class StorylinesBottomSheetMembersInjector implements MembersInjector<StorylinesBottomSheet> {
    public static void injectAppPreferences(StorylinesBottomSheet instance, SharedPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectTextViewFontScaler(StorylinesBottomSheet instance, TextSizeApplier textViewFontScaler) {
        instance.textViewFontScaler = textViewFontScaler;
    }
}
