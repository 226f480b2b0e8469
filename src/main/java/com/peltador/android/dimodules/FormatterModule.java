package com.peltador.android.dimodules;

import android.content.res.Resources;

import com.peltador.android.utils.TextFormatter;

import unnamed.FormatConfig;

/**
 * Dagger's module form of the app graph's TextFormatter binding (textFormatter()).
 */
public final class FormatterModule {
    private FormatterModule() {
    }

    public static TextFormatter provide(FormatConfig config, Resources resources) {
        return new TextFormatter();
    }
}
