/*
 * Default sizes, paddings, elevations, border and color sets for buttons, reached through one
 * shared INSTANCE. The size and padding constants are built once in static fields and returned by
 * plain getters. Each composable factory takes a Composer and two bit masks. A set bit in $default
 * replaces the matching argument with a fixed or theme value, and $changed carries change bits for
 * each argument. Each factory brackets its work with trace start and end calls that run only while
 * ComposerKt reports a trace in progress. Only elevation keeps its result across calls through the
 * composer.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.DefaultButtonElevation;

public final class ButtonDefaults {
    public static final int $stable = 0;
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
    public static final float HorizontalPadding = Dp2.fromFloat(16.0f);
    public static final float VerticalPadding = Dp2.fromFloat(8.0f);
    /**
     * The four arguments are 16dp, 8dp, 16dp, 8dp: HorizontalPadding goes in the first and third
     * places and VerticalPadding in the second and fourth.
     */
    public static final PaddingValues ContentPadding = PaddingModifier2.createPaddingValues(HorizontalPadding, VerticalPadding, HorizontalPadding, VerticalPadding);
    public static final float MinWidth = Dp2.fromFloat(64.0f);
    public static final float MinHeight = Dp2.fromFloat(36.0f);
    public static final float IconSize = Dp2.fromFloat(18.0f);
    public static final float IconSpacing = Dp2.fromFloat(8.0f);
    public static final float OutlinedBorderSize = Dp2.fromFloat(1.0f);
    public static final float TextButtonPadding = Dp2.fromFloat(8.0f);
    /**
     * This must stay below ContentPadding, because static fields initialise in textual order and
     * this line reads ContentPadding. The first and third places become 8dp, and the other two are
     * copied from ContentPadding's d() and a().
     */
    public static final PaddingValues TextButtonContentPadding = PaddingModifier2.createPaddingValues(TextButtonPadding, ContentPadding.d(), TextButtonPadding, ContentPadding.a());

    public final PaddingValues getContentPadding() {
        return ContentPadding;
    }

    public final float getMinWidth() {
        return MinWidth;
    }

    public final float getMinHeight() {
        return MinHeight;
    }

    public final float getIconSize() {
        return IconSize;
    }

    public final float getIconSpacing() {
        return IconSpacing;
    }

    public final PaddingValues getTextButtonContentPadding() {
        return TextButtonContentPadding;
    }

    public final ButtonElevationSpec elevation(
            float defaultElevation,
            float pressedElevation,
            float hoveredElevation,
            float focusedElevation,
            float disabledElevation,
            Composer composer,
            int $changed,
            int $default) {

        // Each set bit in $default swaps one argument for its fixed value, in parameter order: 1
        // is the default level, 2 pressed, 4 hovered, 8 focused and 16 disabled. For $default = 5,
        // defaultElevation becomes 2dp and hoveredElevation 4dp, and the other three keep the
        // values passed in.
        if ((1 & $default) != 0) {
            defaultElevation = Dp2.fromFloat(2.0f);
        }
        if ((2 & $default) != 0) {
            pressedElevation = Dp2.fromFloat(8.0f);
        }
        if ((4 & $default) != 0) {
            hoveredElevation = Dp2.fromFloat(4.0f);
        }
        if ((8 & $default) != 0) {
            focusedElevation = Dp2.fromFloat(4.0f);
        }
        if ((16 & $default) != 0) {
            disabledElevation = Dp2.fromFloat(0.0f);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-737170518, $changed, -1, "androidx.compose.material.ButtonDefaults.elevation (Button.kt:374)");
        }

        // Each argument counts as changed when its bits in $changed say so, or when the composer reports a new value
        boolean defaultChanged = (($changed & 0x0E ^ 0x06) > 4 && composer.x(defaultElevation)) || ($changed & 0x06) == 4;
        // Each argument owns a three-bit field: 0x0E, 0x70, 0x380, 0x1C00 and 0xE000. Worked for
        // pressed: a field of 0x20 gives 0x20 ^ 0x30 = 0x10, which fails the first test, but 0x20
        // & 0x30 == 0x20, so it counts as changed without asking the composer. A field of 0x10
        // fails both tests and counts as unchanged. A field of 0 gives 0x30 > 0x20, so only then
        // does composer.x decide.
        boolean pressedChanged = (($changed & 0x70 ^ 0x30) > 0x20 && composer.x(pressedElevation)) || ($changed & 0x30) == 0x20;
        boolean hoveredChanged = (($changed & 0x380 ^ 0x180) > 0x100 && composer.x(hoveredElevation)) || ($changed & 0x180) == 0x100;
        boolean focusedChanged = (($changed & 0x1C00 ^ 0xC00) > 0x800 && composer.x(focusedElevation)) || ($changed & 0xC00) == 0x800;
        boolean disabledChanged = (($changed & 0xE000 ^ 0x6000) > 0x4000 && composer.x(disabledElevation)) || ($changed & 0x6000) == 0x4000;

        Object rememberedValue = composer.Q();
        // The stored object is kept unless some argument counts as changed or the stored value
        // equals Composer.Companion.a(). Only then is a new DefaultButtonElevation built from the
        // five resolved levels and passed to composer.J.
        if (defaultChanged || pressedChanged || hoveredChanged || focusedChanged || disabledChanged
                || rememberedValue == Composer.Companion.a()) {
            rememberedValue = new DefaultButtonElevation(
                    defaultElevation,
                    pressedElevation,
                    hoveredElevation,
                    focusedElevation,
                    disabledElevation,
                    null);

            composer.J(rememberedValue);
        }
        // The cast expects the stored slot to hold a DefaultButtonElevation; any other type there
        // throws ClassCastException.
        ButtonElevationSpec elevation = (DefaultButtonElevation) rememberedValue;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return elevation;
    }

    public final BorderStrokeSpec getOutlinedBorder(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2091313033, $changed, -1, "androidx.compose.material.ButtonDefaults.<get-outlinedBorder> (Button.kt:473)");
        }
        // The stroke is OutlinedBorderSize (1dp) wide, and its color is the result of passing the
        // theme's onSurface and 0.12f to bo2.r.
        BorderStrokeSpec border = BorderStrokeFactory.create(OutlinedBorderSize, bo2.r(ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getOnSurface(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return border;
    }

    public final ButtonColorSet buttonColors(
            long backgroundColor,
            long contentColor,
            long disabledBackgroundColor,
            long disabledContentColor,
            Composer composer,
            int $changed,
            int $default) {

        if ((1 & $default) != 0) {
            backgroundColor = ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getPrimary();
        }
        if ((2 & $default) != 0) {
            // This has to run after bit 1, so contentColorFor receives the resolved background
            // (the theme primary when defaulted). It also receives only the background's change
            // bits, 0x0E & $changed.
            contentColor = ContentColorResolver.contentColorFor(backgroundColor, composer, 0x0E & $changed);
        }
        if ((4 & $default) != 0) {
            // The disabled background is the bo2.r result for onSurface at 0.12f, composited over
            // the theme surface color.
            disabledBackgroundColor = ColorParser.compositeOver(bo2.r(ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getOnSurface(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getSurface());
        }
        if ((8 & $default) != 0) {
            disabledContentColor = bo2.r(ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getOnSurface(), ContentAlphaProvider.INSTANCE.getDisabled(composer, 6), 0.0f, 0.0f, 0.0f, 14, null);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1870371134, $changed, -1, "androidx.compose.material.ButtonDefaults.buttonColors (Button.kt:412)");
        }

        // Tracing starts only after the defaults are resolved, so the theme lookups above fall
        // outside the trace event.
        ButtonColorSet result = new StaticButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, null);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return result;
    }

    public final ButtonColorSet outlinedButtonColors(
            long backgroundColor,
            long contentColor,
            long disabledContentColor,
            Composer composer,
            int $changed,
            int $default) {

        if ((1 & $default) != 0) {
            backgroundColor = ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getSurface();
        }
        if ((2 & $default) != 0) {
            contentColor = ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getPrimary();
        }
        if ((4 & $default) != 0) {
            disabledContentColor = bo2.r(ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getOnSurface(), ContentAlphaProvider.INSTANCE.getDisabled(composer, 6), 0.0f, 0.0f, 0.0f, 14, null);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2124406093, $changed, -1, "androidx.compose.material.ButtonDefaults.outlinedButtonColors (Button.kt:434)");
        }

        // backgroundColor fills both the enabled and the disabled background places, so the
        // background stays the same when the button is disabled.
        ButtonColorSet result = new StaticButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor, null);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return result;
    }

    public final ButtonColorSet textButtonColors(
            long backgroundColor,
            long contentColor,
            long disabledContentColor,
            Composer composer,
            int $changed,
            int $default) {

        if ((1 & $default) != 0) {
            backgroundColor = bo2.b.j();
        }
        if ((2 & $default) != 0) {
            contentColor = ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getPrimary();
        }
        if ((4 & $default) != 0) {
            disabledContentColor = bo2.r(ThemeColorsAccessor.INSTANCE.getColors(composer, 6).getOnSurface(), ContentAlphaProvider.INSTANCE.getDisabled(composer, 6), 0.0f, 0.0f, 0.0f, 14, null);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(182742216, $changed, -1, "androidx.compose.material.ButtonDefaults.textButtonColors (Button.kt:456)");
        }

        // As with outlined buttons, the resolved background fills both background places; when
        // disabled, only the content color changes.
        ButtonColorSet result = new StaticButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor, null);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return result;
    }
}
