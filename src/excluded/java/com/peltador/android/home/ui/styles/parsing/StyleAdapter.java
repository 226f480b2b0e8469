/*
 * Reads a style from JSON by letting the parsed intermediate form build the style itself through
 * toStyle.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.peltador.android.home.ui.styles.Style;

import unnamed.FromJsonConverter;
import kotlin.jvm.internal.Intrinsics;

public final class StyleAdapter {
    @FromJsonConverter
    public final Style fromJson(StyleIntermediate styleIntermediate) {
        Intrinsics.checkNotNullParameter(styleIntermediate, "styleIntermediate");
        return styleIntermediate.toStyle();
    }
}
