/*
 * Holds two prebuilt composable lambdas, created once in the static initializer and exposed
 * through getters. One draws the "Report a Bug" title text and the other a "Close" icon. Each body
 * takes a composer and a change-flag int, skips its whole group when the composer declines, and
 * otherwise emits its UI inside an optional trace section. Both read the current content color
 * from the composer, so they follow the surrounding theme.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.font.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BugReportingComposables {

    /**
     * Singleton assigned in the static initializer; no other instance is created in this class.
     */
    public static final BugReportingComposables INSTANCE;
    /**
     * Assigned in the static initializer to the wrapped reportButtonContent$lambda$2;
     * getReportBugButtonLambda returns it.
     */
    public static Function2 reportBugButtonLambda;
    /**
     * Assigned in the static initializer to the wrapped closeButtonContent$lambda$5;
     * getCloseButtonLambda returns it.
     */
    public static Function2 closeButtonLambda;

    public final Function2 getReportBugButtonLambda() {
        return reportBugButtonLambda;
    }

    public final Function2 getCloseButtonLambda() {
        return closeButtonLambda;
    }

    /**
     * Semantics block stored as the remembered value below; getClass throws NullPointerException
     * on a null receiver before SemanticsPropertiesKt.t is applied.
     */
    public static final Unit reportButtonContent$lambda$2$lambda$0(SemanticsSetter semantics) {
        semantics.getClass();
        SemanticsPropertiesKt.t(semantics);
        return Unit.a;
    }

    public static Unit reportButtonContent$lambda$2(ComposerScope composer, int i) {
        // With i = 2 the first argument is false; if the composer then returns false, control goes
        // to skipToGroupEnd and nothing is emitted.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing is paired: traceEventEnd below runs under the same check, so start and end
            // stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-172819958, i, -1, "com.peltador.android.bugreporting.ComposableSingletons$BugReportingScreenKt.lambda$-172819958.<anonymous> (BugReportingScreen.kt:142)");
            }
            androidx.compose.ui.b modifierAfterHeight = SizeKt.h(androidx.compose.ui.b.c_3, 0.0f, 1, null);
            // On the Empty sentinel a new semantics lambda is created and stored in the slot, so
            // later compositions read back the same instance.
            Object rememberedValue = composer.nextSlot();
            if (rememberedValue == ComposerScope.Empty.getInstance()) {
                rememberedValue = (Function1<SemanticsSetter, Unit>) receiver -> reportButtonContent$lambda$2$lambda$0(receiver);

                composer.updateRememberedValue(rememberedValue);
            }
            // The resulting modifier carries the remembered semantics block and is the one handed
            // to the text.
            androidx.compose.ui.b semantics = ModifierUtils.withToggle(modifierAfterHeight, false, (Function1) rememberedValue, 1, null);
            int style = TextDefaults.Defaults.getDefaultStyle();
            // The title is drawn at 22 sp in the content color read from the current local.
            long fontSize = TextUnitFactory.sp(22);
            long color = ((ThemeColorScheme) composer.consume(Locals.getLocalContentColor())).getContentColor();
            androidx.compose.ui.text.font.e headlineBoldFontFamily = FontFamilyHolder.getDefault();

            BasicText.Text(

                    "Report a Bug",
                    semantics, color, null,
                    fontSize, null, p.b.h(),
                    headlineBoldFontFamily, 0L,
                    null, TextDefaults.toFontFamily(style), 0L, 0,
                    false, 0, 0, null,
                    null, composer, 14180358, 0, 260904);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped groups still return Unit, so the caller sees the same result either way.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    public static Unit closeButtonContent$lambda$5(ComposerScope composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(458548586, i, -1, "com.peltador.android.bugreporting.ComposableSingletons$BugReportingScreenKt.lambda$458548586.<anonymous> (BugReportingScreen.kt:182)");
            }

            // The icon is tinted with the local content color, and "Close" is passed as its
            // description.
            IconHelper.Icon(

                    PainterResources.painterResource(IconSets.Default.closeIcon),
                    "Close", null,

                    ((ThemeColorScheme) composer.consume(Locals.getLocalContentColor())).getContentColor(),

                    composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    static {
        BugReportingComposables instance = new BugReportingComposables();
        INSTANCE = instance;

        // The integer keys match the ones each body passes to traceEventStart.
        reportBugButtonLambda = ComposableLambdaKt.composableLambdaInstance(-172819958, false, (Function2<ComposerScope, Integer, Unit>) BugReportingComposables::reportButtonContent$lambda$2);
        closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(458548586, false, (Function2<ComposerScope, Integer, Unit>) BugReportingComposables::closeButtonContent$lambda$5);
    }
}
