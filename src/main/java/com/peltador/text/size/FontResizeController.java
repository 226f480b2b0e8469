package com.peltador.text.size;

import android.view.View;
import android.widget.TextView;

import com.peltador.android.designsystem.text.NytFontSize;

/**
 * The section-front text-size controller of the views that size their own text (inbox cells and
 * messages, video end screens): scales the TextViews with the given ids under a view by the
 * reader's text size, scales them again whenever that size changes, and reports the size.
 */
public class FontResizeController extends TextSizeController {
    private final TextSizePreferences preferences;

    public FontResizeController(TextSizePreferences preferences, FontSizeSelector config,
            ResizerRegistry<TextView> registry) {
        super(preferences, NytFontSize.ScaleType.SectionFront, config, registry);
        this.preferences = preferences;
    }

    /** Scales the TextViews under [root] with one of [ids]; with no ids, every TextView under it. */
    public void resize(View root, int... ids) {
        registerViews(root, ids);
    }

    /** The reader's text size now; a size that is not one of the app's five reads as MEDIUM. */
    public NytFontSize getFontSize() {
        FontSizeBreakpoint size = preferences.getFontSize();
        if (size instanceof NytFontSize) {
            return (NytFontSize) size;
        }
        for (NytFontSize fontSize : NytFontSize.values()) {
            if (size != null && fontSize.getBreakpoint() == size.getBreakpoint()) {
                return fontSize;
            }
        }
        return NytFontSize.MEDIUM;
    }

    public NytFontSize currentFontSize() {
        return getFontSize();
    }
}
