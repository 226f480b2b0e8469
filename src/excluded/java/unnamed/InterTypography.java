/*
 * Defines one shared font family built from nine inter_* font resources, each paired with its own
 * weight. It exposes that family, together with a default text style, through two providers made
 * by StateFactory.create. The static block builds the family before the providers, because the
 * family provider's function, getInterFontFamily, reads that field.
 */
package unnamed;

import androidx.compose.ui.text.font.p;

public abstract class InterTypography {
    public static final androidx.compose.ui.text.font.e interFontFamily;
    public static final BaseCallbackFactory defaultTextStyleProvider;
    public static final BaseCallbackFactory fontFamilyProvider;

    public static androidx.compose.ui.text.font.e getInterFontFamily() {
        return interFontFamily;
    }

    /**
     * Builds a new InterTextStyle on every call rather than reusing one instance.
     */
    public static InterTextStyle createDefaultTextStyle() {
        return new InterTextStyle(0L, 0L, 0L, 7, null);
    }

    public static final BaseCallbackFactory getDefaultTextStyleProvider() {
        return defaultTextStyleProvider;
    }

    public static final BaseCallbackFactory getFontFamilyProvider() {
        return fontFamilyProvider;
    }

    static {
        int interRegular = FontResources.inter_regular;
        p.a weights = p.b;
        // Nine entries go into FontFamilies.of: regular, medium, bold, semi-bold, extra-bold,
        // black, thin, light and extra-light, each with its own weight accessor.
        interFontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.b(interRegular, weights.g(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_medium, weights.f(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_bold, weights.b(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_semi_bold, weights.h(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_extra_bold, weights.c(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_black, weights.a(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_thin, weights.i(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_light, weights.e(), 0, 0, 12, null), androidx.compose.ui.text.font.h.b(FontResources.inter_extra_light, weights.d(), 0, 0, 12, null));
        // Both providers take method references, so each one gets its value through the factory or
        // getter above rather than from a copy made here.
        defaultTextStyleProvider = StateFactory.create(null, InterTypography::createDefaultTextStyle, 1, null);
        fontFamilyProvider = StateFactory.create(null, InterTypography::getInterFontFamily, 1, null);
    }
}
