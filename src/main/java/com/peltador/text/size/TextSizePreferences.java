package com.peltador.text.size;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The reader's text size, stored as a breakpoint (0-100) in the app's preferences and resolved
 * through the configured breakpoints. The font bus emits the new size after each change.
 */
public class TextSizePreferences {
    static final String KEY_TEXT_SIZE_BREAKPOINT = "com.peltador.font.resize.font_scale_choice";

    private final SharedPreferences preferences;
    private final FontSizeSelector config;
    private final PublishSubject<FontSizeBreakpoint> fontBus = PublishSubject.create();

    public TextSizePreferences(SharedPreferences preferences, FontSizeSelector config) {
        this.preferences = preferences;
        this.config = config;
    }

    /** The stored size; the configured default until the reader picks one. */
    public FontSizeBreakpoint getFontSize() {
        if (!preferences.contains(KEY_TEXT_SIZE_BREAKPOINT)) {
            return config.getDefault();
        }
        return config.getBreakpointFor(preferences.getInt(KEY_TEXT_SIZE_BREAKPOINT, 0));
    }

    /** The stored size, as the section front's summaries read it. */
    public FontSizeBreakpoint getCurrentFontSize() {
        return getFontSize();
    }

    /** The stored size, as the font size dialog reads it. */
    public FontSizeBreakpoint getTextSize() {
        return getFontSize();
    }

    /** Emits once for each change of the resolved size. */
    public Observable<TextSizeHelper> getTextSizeChanges() {
        return fontBus.map(size -> new TextSizeHelper());
    }

    public Observable<FontSizeBreakpoint> getFontBus() {
        return fontBus;
    }

    /** Stores [breakpoint] and, when the resolved size changes, tells the font bus. */
    public void updateTextSize(int breakpoint) {
        FontSizeBreakpoint previous = getFontSize();
        preferences.edit().putInt(KEY_TEXT_SIZE_BREAKPOINT, breakpoint).apply();
        FontSizeBreakpoint current = config.getBreakpointFor(breakpoint);
        if (current != previous) {
            fontBus.onNext(current);
        }
    }
}
