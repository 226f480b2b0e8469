/*
 * Turns a uiEvents banner state and a dark-theme flag into a BannerStyle. rememberBannerStyle
 * first obtains a BannerTypography from rememberTypography, whose four text styles each pass
 * through withBannerFontScaleCap. It then rebuilds the style through createBannerStyle only when
 * the state, the theme flag or the typography is reported changed, or when no earlier result is
 * held. createBannerStyle resolves every color with pickColor and the two spacing values from the
 * content's CTA flag. Only the Standard and Highlighted subtypes are handled, and any other state
 * reaches ExhaustiveGuard.noWhenBranchMatched.
 */
package com.peltador.android.features.abovenavbanner;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

import unnamed.BannerStyle;
import unnamed.BannerTypography;
import unnamed.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.DensityConverter2;
import unnamed.Dp2;
import unnamed.ExhaustiveGuard;
import unnamed.ScaleValue;
import unnamed.SpacingTokens;
import unnamed.TextItem;
import unnamed.TextUnitFactory;
import unnamed.TplExtendedColor;
import unnamed.TplTypography;
import unnamed.TypographyTokens;

/**
 * Builds the banner's colors, typography and spacing for a banner state.
 * The typography is remembered via [rememberTypography] inside [rememberBannerStyle].
 */
public abstract class BannerStyles {

    /**
     * Each TplExtendedColor carries both variants, and the theme flag alone picks which one is
     * returned, with no fallback between them.
     */
    public static final long pickColor(TplExtendedColor color, boolean isDarkTheme) {
        long base;
        if (!isDarkTheme) {
            base = color.getLightColor();
        } else {
            base = color.getDarkColor();
        }
        return base;
    }

    /**
     * Standard banners get the default spacing only when their content has a CTA, and 0 dp
     * otherwise. Highlighted banners always get the default spacing, so a Standard state without a
     * CTA is the only case that yields Dp2.fromFloat(0.0F).
     */
    public static final float resolveSpacing(uiEvents state) {
        float base;
        if (state instanceof uiEvents.Standard) {
            boolean hasCta = ((uiEvents.Standard) state).getContent().hasCta();
            if (hasCta) {
                base = SpacingTokens.INSTANCE.getDefaultSpacing();
            } else {
                base = Dp2.fromFloat(0.0F);
            }
        } else if (state instanceof uiEvents.Highlighted) {
            base = SpacingTokens.INSTANCE.getDefaultSpacing();
        } else {
            ExhaustiveGuard.noWhenBranchMatched();
            base = 0.0F;
        }
        return base;
    }

    public static final BannerStyle rememberBannerStyle(uiEvents state, boolean isDarkTheme, Composer composer, int $changed) {
        // A null state throws NullPointerException before tracing starts.
        state.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1080634949, $changed, -1, "com.peltador.android.features.abovenavbanner.rememberBannerStyle (BannerStyle.kt:64)");
        }

        // The typography is obtained before the change check because its identity is one of the
        // three inputs tested below. Only the state's bits of $changed, masked by 0xE, are
        // forwarded.
        BannerTypography typography = rememberTypography(state, composer, $changed & 0xE);

        // The groups are joined with | rather than ||, so the state, theme and typography checks
        // are all evaluated. For the theme flag, when $changed & 0x70 is 0x10, XOR 0x30 gives 32,
        // which is not above 32, and 0x10 & 0x30 is not 32, so composer.w is not consulted and
        // that group is false.
        boolean recomposition = ((($changed & 0xE) ^ 6) > 4 && composer.t(state) || ($changed & 6) == 4) | ((($changed & 0x70 ^ 0x30) > 32 && composer.w(isDarkTheme) || ($changed & 0x30) == 32) | composer.t(typography));

        Object result = composer.Q();
        // A fresh BannerStyle is built when any input changed or when Q returns the
        // Composer.a_4.a() marker. Otherwise the object from Q is reused as is.
        if (recomposition || result == Composer.a_4.a()) {

            result = createBannerStyle(state, isDarkTheme, typography);
            composer.J(result);
        }

        BannerStyle bannerStyle = (BannerStyle) result;


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bannerStyle;
    }

    public static final BannerTypography rememberTypography(uiEvents state, Composer composer, int $changed) {
        Object rememberedValue;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(734937505, $changed, -1, "com.peltador.android.features.abovenavbanner.rememberTypography (BannerStyle.kt:72)");
        }
        // Standard and Highlighted share the first style (Overline11Spaced2 given p.b.b() through
        // w.c) and the fourth (plain SingleLabel14). Standard takes its second style from
        // Overline11Spaced unchanged.
        if (state instanceof uiEvents.Standard) {
            composer.u(1900310618);
            TypographyTokens tokens = TypographyTokens.INSTANCE;
            w overline = withBannerFontScaleCap(w.c(tokens.getOverline11Spaced2(), 0, 0, p.b.b(), null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777211, null), composer, 0);
            p.a fontFamily = p.b;
            rememberedValue = new BannerTypography(overline, withBannerFontScaleCap(tokens.getOverline11Spaced(), composer, 0), withBannerFontScaleCap(w.c(TplTypography.getTextStyle(tokens.getSingleLabel14(), composer, TextItem.DEFAULT), 0, 0, fontFamily.g(), null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777211, null), composer, 0), withBannerFontScaleCap(TplTypography.getTextStyle(tokens.getSingleLabel14(), composer, TextItem.DEFAULT), composer, 0));
            composer.r();
        } else if (state instanceof uiEvents.Highlighted) {
            composer.u(1900326875);
            TypographyTokens tokens = TypographyTokens.INSTANCE;
            w overline = withBannerFontScaleCap(w.c(tokens.getOverline11Spaced2(), 0, 0, p.b.b(), null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777211, null), composer, 0);
            p.a fontFamily = p.b;
            // For Highlighted, the second and third styles are built identically from
            // SingleLabel14 with fontFamily.g() through w.c.
            rememberedValue = new BannerTypography(overline, withBannerFontScaleCap(w.c(TplTypography.getTextStyle(tokens.getSingleLabel14(), composer, TextItem.DEFAULT), 0, 0, fontFamily.g(), null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777211, null), composer, 0), withBannerFontScaleCap(w.c(TplTypography.getTextStyle(tokens.getSingleLabel14(), composer, TextItem.DEFAULT), 0, 0, fontFamily.g(), null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777211, null), composer, 0), withBannerFontScaleCap(TplTypography.getTextStyle(tokens.getSingleLabel14(), composer, TextItem.DEFAULT), composer, 0));
            composer.r();
        } else {
            composer.u(1900309428);
            composer.r();
            ExhaustiveGuard.noWhenBranchMatched();
            return null;
        }
        // The value built on this call is stored when the slot holds the a_4 marker or differs from it.
        // Otherwise the earlier stored typography is returned, and the one just built is dropped.
        Object k = composer.Q();
        if (k == Composer.a_4.a() || !rememberedValue.equals(k)) {
            composer.J(rememberedValue);
            k = rememberedValue;
        }
        BannerTypography typography = (BannerTypography) k;


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }

    public static final BannerStyle createBannerStyle(uiEvents state, boolean isDarkTheme, BannerTypography typography) {

        // Both state and typography must be non-null, and a null throws NullPointerException.
        state.getClass();
        typography.getClass();
        long background = pickColor(state.getColors().getBackgroundColor(), isDarkTheme);
        long text = pickColor(state.getColors().getTextColor(), isDarkTheme);
        TplExtendedColor headline;
        TplExtendedColor link;
        TplExtendedColor icon;
        TplExtendedColor cta;
        TplExtendedColor border;
        // Headline, link, icon and CTA colors are optional and fall back to the resolved text
        // color, while a missing border color falls back to the background. The two spacing values
        // are resolveSpacing(state) and then the CTA spacing when the content has a CTA, else the
        // default spacing. A Standard state without a CTA therefore gets 0 dp and the default
        // spacing.
        return new BannerStyle(background,
                (headline = state.getColors().getHeadlineColor()) != null ? pickColor(headline, isDarkTheme) : text,
                text,
                (link = state.getColors().getLinkColor()) != null ? pickColor(link, isDarkTheme) : text,
                (icon = state.getColors().getIconColor()) != null ? pickColor(icon, isDarkTheme) : text,
                (cta = state.getColors().getCtaColor()) != null ? pickColor(cta, isDarkTheme) : text,
                (border = state.getColors().getBorderColor()) != null ? pickColor(border, isDarkTheme) : background,
                typography,
                resolveSpacing(state),
                state.getContent().hasCta() ? SpacingTokens.INSTANCE.getCtaSpacing() : SpacingTokens.INSTANCE.getDefaultSpacing(),
                null
        );
    }

    /**
     * Returns a copy of the text style whose font size is limited against the current font scale.
     */
    public static final w withBannerFontScaleCap(w textStyle, Composer composer, int $changed) {


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1691800534, $changed, -1, "com.peltador.android.features.abovenavbanner.withBannerFontScaleCap (BannerStyle.kt:55)");
        }
        // The value read is getFontScale() from the DensityConverter2 that composer.d returns for
        // CompositionLocalsKt.f(), despite the local name density.
        float density = ((DensityConverter2) composer.d(CompositionLocalsKt.f())).getFontScale();
        // With 14 sp and a font scale of 2.0, texture is 16.8 and texture / density is 8.4, and
        // 8.4 sp scaled by 2.0 is 16.8, which is 1.2 times the original size.
        float texture = ScaleValue.getValue(textStyle.l()) * 1.2f;

        // kotlin.ranges.f.i receives the original size and texture / density, and its result
        // becomes the size in the copy from w.c. A font scale of 0 makes the second value Infinity
        // for a positive size, since float division does not throw.
        Object copy = w.c(textStyle, 0, TextUnitFactory.sp(kotlin.ranges.f.i(ScaleValue.getValue(textStyle.l()), texture / density)), null, null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777213, null);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (w) copy;
    }
}
