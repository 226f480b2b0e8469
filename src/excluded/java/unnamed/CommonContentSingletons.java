/*
 * Holds four composable content blocks as shared static lambdas: a back arrow icon, a thin
 * divider, a settings icon and an add icon that takes a String argument. Each lambda is built once
 * by ComposableLambdaKt.composableLambdaInstance around one static content method. The instance
 * getters hand back those same static objects. Every content method follows one pattern: it asks
 * the Composer whether to run, wraps its UI call in optional trace events, otherwise skips the
 * group, and then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonContentSingletons {
    public static final CommonContentSingletons INSTANCE = new CommonContentSingletons();

    /**
     * The integer key given to each composableLambdaInstance call equals the key its content
     * method passes to traceEventStart, so a trace event can be matched to its lambda.
     */
    public static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(
            1880574087,
            false,
            (Function2) (given0, given1) -> backIconContent((Composer) given0, (Integer) given1)
    );

    public static Function2 dividerLambda = ComposableLambdaKt.composableLambdaInstance(
            -1326031307,
            false,
            (Function2) (given0, given1) -> dividerContent((Composer) given0, (Integer) given1)
    );

    public static Function2 settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(
            916299959,
            false,
            (Function2) (given0, given1) -> settingsIconContent((Composer) given0, (Integer) given1)
    );

    /**
     * This lambda takes three arguments with the String first, so it is typed as ComposableLambda
     * rather than Function2, and its content method tests the change flags with a different mask.
     */
    public static ComposableLambda addIconLambda = ComposableLambdaKt.composableLambdaInstance(
            1216441495,
            false,
            (ComposableLambda) (given0, given1, given2) -> addIconContent(
                    (String) given0,
                    (Composer) given1,
                    (Integer) given2
            )
    );

    /**
     * Emits a centred add image whose size comes from 19.5 dp converted to pixels and whose tint
     * is the theme's primary color. The String parameter is only null-checked through getClass,
     * which throws NullPointerException on null; its value is not otherwise read.
     */
    public static Unit addIconContent(String s, Composer y, int i) {
        s.getClass();

        // shouldExecute receives whether the masked change flags allow running, plus the low flag
        // bit. When it returns false the body is skipped and skipToGroupEnd moves the Composer
        // past this group.
        if (y.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1216441495,
                        i,
                        -1,
                        "com.peltador.android.features.you.youtab.composable.ComposableSingletons$CommonContentKt.lambda$1216441495.<anonymous> (CommonContent.kt:138)"
                );
            }

            // The density converter comes from the current composition local, so the pixel value
            // follows the screen density; the same value is then passed twice to SizeKt.o.
            float f = ((DensityConverter2) y.consume(CompositionLocalsKt.f())).toPx(
                    TextUnitFactory.dp(19.5)
            );

            ImageComposables.image(
                    VectorPainters.rememberVectorPainter(Icons.INSTANCE.getAdd()),
                    "Add",
                    SizeKt.o(Modifier.Companion, f, f),
                    Alignment.Companion.getCenter(),
                    null,
                    0.0f,
                    ((androidx.compose.ui.graphics.ColorFilter.Companion) null).b(
                            androidx.compose.ui.graphics.ColorFilter.Companion,
                            ColorTokens.Companion.current(y, 6).getPrimary(),
                            0,
                            2,
                            null
                    ),
                    y,
                    3120,
                    48
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            y.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws a divider 0.5 dp thick with a null first argument, and colors it with swatch 13 of
     * TplColors resolved through TextColorProvider.
     */
    public static Unit dividerContent(Composer y, int i) {
        if (y.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1326031307,
                        i,
                        -1,
                        "com.peltador.android.features.you.youtab.composable.ComposableSingletons$CommonContentKt.lambda$-1326031307.<anonymous> (CommonContent.kt:100)"
                );
            }

            DividerKt.Divider(
                    null,
                    Dp2.fromFloat(0.5f),
                    TextColorProvider.resolve(
                            TplColors.INSTANCE.getSwatch13(),
                            false,
                            y,
                            TplExtendedColor.UNSET,
                            1
                    ),
                    y,
                    48,
                    1
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            y.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the settings drawable as a 24 dp icon tinted with swatch 1. Its content description is
     * read from a string resource, so the label follows the app's localized strings.
     */
    public static Unit settingsIconContent(Composer y, int i) {
        if (y.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        916299959,
                        i,
                        -1,
                        "com.peltador.android.features.you.youtab.composable.ComposableSingletons$CommonContentKt.lambda$916299959.<anonymous> (CommonContent.kt:117)"
                );
            }

            Painter painter = PainterResources.painterResource(DrawableIds2.ic_settings, y, 0);
            String contentDescription = StringResources4.stringResource(com.peltador.android.R.string.settings_content_description, y, 0);

            long tint = TextColorProvider.resolve(
                    TplColors.INSTANCE.getSwatch01(),
                    false,
                    y,
                    TplExtendedColor.UNSET,
                    1
            );

            IconKt.Icon(
                    painter,
                    contentDescription,
                    SizeKt.r(Modifier.Companion, Dp2.fromFloat(24.0f)),
                    tint,
                    y,
                    Painter.g | 0x180,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            y.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the auto-mirrored filled back arrow at 24 dp with the same swatch 1 tint as the
     * settings icon; unlike that icon, its description "Back" is a literal rather than a string
     * resource.
     */
    public static Unit backIconContent(Composer y, int i) {
        if (y.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1880574087,
                        i,
                        -1,
                        "com.peltador.android.features.you.youtab.composable.ComposableSingletons$CommonContentKt.lambda$1880574087.<anonymous> (CommonContent.kt:67)"
                );
            }

            IconKt.Icon(
                    ArrowBackIcons.getArrowBackIcon(Icons.AutoMirrored.INSTANCE.filled),
                    "Back",
                    SizeKt.r(Modifier.Companion, Dp2.fromFloat(24.0f)),
                    TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, y, TplExtendedColor.UNSET, 1),
                    y,
                    432,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            y.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }


    /**
     * The getters read the static fields, so every caller, whether it goes through INSTANCE or
     * not, shares the same lambda objects.
     */
    public final Function2 getDividerLambda() {
        return dividerLambda;
    }

    public final ComposableLambda getAddIconLambda() {
        return addIconLambda;
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getSettingsIconLambda() {
        return settingsIconLambda;
    }
}
