/*
 * Holds the composable lambdas used by the consent screens and their previews. Each is wrapped
 * once in a static lambda instance whose key matches the trace key of the method it calls. Three
 * lambdas render the accept-all, reject-all and manage-preferences button texts from string
 * resources, and two render standalone texts. The rest build previews: three wrap an options
 * screen in PreviewSurface, three options screens differ in FontWeightRef and in which no-op
 * handlers they remember, and three show SingleActionScreen with one remembered no-op click
 * handler. Every composing method checks its changed bits first and skips its group when the
 * composer allows.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TcfScreenComposables {
    /**
     * Only the getters at the end are instance methods; everything else is static, so INSTANCE is
     * the way to reach those getters.
     */
    public static final TcfScreenComposables INSTANCE = new TcfScreenComposables();
    /**
     * Uses the same key as the trace event in composeAcceptAllButton. The false argument is the
     * tracked flag, and the boxed changed value is unboxed to int on the call.
     */
    public static ComposableLambda acceptAllButtonLambda = ComposableLambdaKt.composableLambdaInstance(-2130871840, false,
            (ComposableLambda) (scope, composer, changed) -> composeAcceptAllButton((ButtonScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Wraps composeRejectAllButton under its matching key.
     */
    public static ComposableLambda rejectAllButtonLambda = ComposableLambdaKt.composableLambdaInstance(-876991479, false,
            (ComposableLambda) (scope, composer, changed) -> composeRejectAllButton((ButtonScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Wraps composeManagePrefsButton under its matching key.
     */
    public static ComposableLambda managePrefsButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1984267618, false,
            (ComposableLambda) (scope, composer, changed) -> composeManagePrefsButton((ButtonScope) scope, (Composer) composer, (Integer) changed));

    /**
     * The two-argument form has no receiver: only the composer and the changed bits reach
     * composeLoseSavedChangesText.
     */
    public static Function2 loseSavedChangesLambda = ComposableLambdaKt.composableLambdaInstance(1924974139, false,
            (Function2) (composer, changed) -> composeLoseSavedChangesText((Composer) composer, (Integer) changed));

    /**
     * Wraps composePrivacySettingsText, the only text lambda that sets an alignment and a headline
     * style.
     */
    public static Function2 privacySettingsLambda = ComposableLambdaKt.composableLambdaInstance(-1808513382, false,
            (Function2) (composer, changed) -> composePrivacySettingsText((Composer) composer, (Integer) changed));

    /**
     * Calls composeRetryPreview, so its single action runs onRetryClick.
     */
    public static Function2 backButtonLambda = ComposableLambdaKt.composableLambdaInstance(723306750, false,
            (Function2) (composer, changed) -> composeRetryPreview((Composer) composer, (Integer) changed));

    /**
     * Calls composeTcfScreenWithTertiaryOptions, and is rendered by composeListPreview through
     * PreviewSurface.
     */
    public static Function2 optionsLambda = ComposableLambdaKt.composableLambdaInstance(1624329053, false,
            (Function2) (composer, changed) -> composeTcfScreenWithTertiaryOptions((Composer) composer, (Integer) changed));

    /**
     * The PaddingValues scope is passed as p. The body reads optionsLambda only when it runs, not
     * while fields are initialised, so the order of these fields does not matter.
     */
    public static ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(836352631, false,
            (ComposableLambda) (scope, composer, changed) -> composeListPreview((PaddingValues) scope, (Composer) composer, (Integer) changed));

    /**
     * Calls composeTcfScreenNoAction, whose single action is onCloseClick.
     */
    public static Function2 closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-996414209, false,
            (Function2) (composer, changed) -> composeTcfScreenNoAction((Composer) composer, (Integer) changed));

    /**
     * Calls the options screen with secondary weight, and is rendered by composeDialogPreview.
     */
    public static Function2 optionsAltLambda = ComposableLambdaKt.composableLambdaInstance(-1280221922, false,
            (Function2) (composer, changed) -> composeTcfScreenWithAltOptions((Composer) composer, (Integer) changed));

    /**
     * Receives PaddingValues and renders optionsAltLambda inside PreviewSurface.
     */
    public static ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1511282360, false,
            (ComposableLambda) (scope, composer, changed) -> composeDialogPreview((PaddingValues) scope, (Composer) composer, (Integer) changed));

    /**
     * Calls composeBackPreview, a single-action screen whose click runs onBackClick.
     */
    public static Function2 backPreviewLambda = ComposableLambdaKt.composableLambdaInstance(2011373497, false,
            (Function2) (composer, changed) -> composeBackPreview((Composer) composer, (Integer) changed));

    /**
     * Calls the options screen with primary weight, and is rendered by composeBlockerPreview.
     */
    public static Function2 optionsPreviewLambda = ComposableLambdaKt.composableLambdaInstance(1803268986, false,
            (Function2) (composer, changed) -> composeTcfScreenWithPrimaryOptions((Composer) composer, (Integer) changed));

    /**
     * Receives PaddingValues and renders optionsPreviewLambda inside PreviewSurface.
     */
    public static ComposableLambda blockerPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1854411488, false,
            (ComposableLambda) (scope, composer, changed) -> composeBlockerPreview((PaddingValues) scope, (Composer) composer, (Integer) changed));

    /**
     * The receiver is only null-checked. The button text comes from the accept-all string resource
     * in the semibold subhead style.
     */
    public static Unit composeAcceptAllButton(ButtonScope $this$PreviewSurface, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PreviewSurface, "$this$PreviewSurface");
        // When the changed bits show nothing this group reads has changed and the composer agrees,
        // the group is skipped with skipToGroupEnd and its earlier content stays in place.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Tracing is emitted only while a trace is in progress. Each start here is paired with
            // the end after the content, and uses the same key as the lambda field.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2130871840, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-2130871840.<anonymous> (TCFScreens.kt:459)");
            }

            String text = StringResources4.stringResource(com.peltador.android.R.string.tcf_blocker_card_accept_all_button_text, composer, 0);
            TextStyle textStyle = FranklinTypography.getSubheadSemiBold();
            // Only the text, the empty modifier, the style and the composer are set. The other
            // arguments stay null or zero, and the trailing integers are bitmasks the callee reads
            // alongside these arguments, so they must change with them.
            ButtonComposable.text(text, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 1572864, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the accept-all button apart from the reject-all string resource; the style is also
     * semibold.
     */
    public static Unit composeRejectAllButton(ButtonScope $this$PreviewSurface, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PreviewSurface, "$this$PreviewSurface");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-876991479, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-876991479.<anonymous> (TCFScreens.kt:479)");
            }
            String text = StringResources4.stringResource(com.peltador.android.R.string.tcf_blocker_card_reject_all_button_text, composer, 0);
            TextStyle textStyle = FranklinTypography.getSubheadSemiBold();
            ButtonComposable.text(text, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 1572864, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same as the other two buttons but with the bold subhead style, so this label is heavier than
     * the accept and reject labels.
     */
    public static Unit composeManagePrefsButton(ButtonScope $this$PreviewSurface, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PreviewSurface, "$this$PreviewSurface");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1984267618, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-1984267618.<anonymous> (TCFScreens.kt:500)");
            }
            String text = StringResources4.stringResource(com.peltador.android.R.string.tcf_blocker_card_manage_prefs_button_text, composer, 0);
            TextStyle textStyle = FranklinTypography.getSubheadBold();
            ButtonComposable.text(text, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 1572864, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The padding is only null-checked and not applied. The body renders the tertiary options
     * screen inside PreviewSurface with its first two arguments null and false.
     */
    public static Unit composeListPreview(PaddingValues p, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(p, "p");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(836352631, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$836352631.<anonymous> (TCFScreens.kt:634)");
            }

            PreviewSurface.render(null, false, optionsLambda, composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same wrapper as composeListPreview, rendering the secondary options screen instead.
     */
    public static Unit composeDialogPreview(PaddingValues p, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(p, "p");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1511282360, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$1511282360.<anonymous> (TCFScreens.kt:668)");
            }

            PreviewSurface.render(null, false, optionsAltLambda, composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same wrapper as composeListPreview, rendering the primary options screen instead.
     */
    public static Unit composeBlockerPreview(PaddingValues p, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(p, "p");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1854411488, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-1854411488.<anonymous> (TCFScreens.kt:702)");
            }

            PreviewSurface.render(null, false, optionsPreviewLambda, composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Each handler from here to onCloseClick only returns Unit, so pressing a control in these
     * previews changes nothing.
     */
    public static final Unit onOptionOneClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onOptionTwoClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onOptionThreeClick() {
        return Unit.INSTANCE;
    }

    /**
     * The text handlers reject a null argument before returning.
     */
    public static final Unit onOptionTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit onActionOneClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onActionTwoClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onActionThreeClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onActionTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit onBackClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onRetryClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onAltActionOneClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onAltActionTwoClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onAltActionThreeClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onAltActionTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit onCloseClick() {
        return Unit.INSTANCE;
    }

    /**
     * Text with every argument at its default except the lose-saved-changes string: no modifier
     * and no style are passed.
     */
    public static Unit composeLoseSavedChangesText(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924974139, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$1924974139.<anonymous> (TCFScreens.kt:565)");
            }

            // The default bitmask here differs from the button texts because fewer arguments are
            // given.
            ButtonComposable.text(StringResources4.stringResource(com.peltador.android.R.string.tcf_lose_saved_changes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A single-action screen whose handler is created once per composition position and reused
     * afterwards.
     */
    public static Unit composeRetryPreview(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(723306750, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$723306750.<anonymous> (TCFScreens.kt:631)");
            }

            // rememberedValue returns the empty marker on first composition. The lambda is created
            // then and stored, so later recompositions hand SingleActionScreen the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.repository.getEmpty()) {
                remembered = (Function0) (() -> onRetryClick());
                composer.updateRememberedValue(remembered);
            }

            TCFScreensKt.SingleActionScreen(null, (Function0) remembered, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders TopSection, then an options screen with tertiary weight, the number 42 and four
     * remembered handlers. The primary and secondary variants below differ only in weight and in
     * which handlers they remember.
     */
    public static Unit composeTcfScreenWithTertiaryOptions(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1624329053, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$1624329053.<anonymous> (TCFScreens.kt:635)");
            }
            TCFScreensKt.TopSection(Modifier.Companion, composer, 6);
            FontWeightRef weightRef = FontWeightRef.tertiary;
            // rememberedValue reads the composer's next slot each time, so the four remember steps
            // are matched to handlers by position: the first three hold the option-one to
            // option-three click handlers and the fourth holds the text handler.
            Object remembered = composer.rememberedValue();
            Composer.Companion repository = Composer.repository;
            if (remembered == repository.getEmpty()) {
                remembered = (Function0) (() -> onOptionOneClick());
                composer.updateRememberedValue(remembered);
            }
            Function0 onActionOne = (Function0) remembered;
            Object resultOne = composer.rememberedValue();
            if (resultOne == repository.getEmpty()) {
                resultOne = (Function0) (() -> onOptionTwoClick());
                composer.updateRememberedValue(resultOne);
            }
            Function0 onActionTwo = (Function0) resultOne;
            Object resultTwo = composer.rememberedValue();
            if (resultTwo == repository.getEmpty()) {
                resultTwo = (Function0) (() -> onOptionThreeClick());
                composer.updateRememberedValue(resultTwo);
            }
            Function0 onActionThree = (Function0) resultTwo;
            Object resultThree = composer.rememberedValue();
            if (resultThree == repository.getEmpty()) {
                // The fourth slot holds a Function1 whose argument is cast to String to match
                // onOptionTextChange.
                resultThree = (Function1) (text -> onOptionTextChange((String) text));
                composer.updateRememberedValue(resultThree);
            }
            // All four handlers come from remembered slots rather than fresh lambdas, so their
            // identity stays the same across recompositions.
            TCFScreensKt.OptionsScreen(null, false, weightRef, 42, onActionOne, onActionTwo, onActionThree, (Function1) resultThree, composer, 14380080, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit composeBackPreview(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2011373497, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$2011373497.<anonymous> (TCFScreens.kt:699)");
            }
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.repository.getEmpty()) {
                remembered = (Function0) (() -> onBackClick());
                composer.updateRememberedValue(remembered);
            }
            TCFScreensKt.SingleActionScreen(null, (Function0) remembered, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout with primary weight, using the onAction handlers in the same slot order.
     */
    public static Unit composeTcfScreenWithPrimaryOptions(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1803268986, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$1803268986.<anonymous> (TCFScreens.kt:703)");
            }

            TCFScreensKt.TopSection(Modifier.Companion, composer, 6);
            // Primary weight is what sets this screen apart from the tertiary and secondary ones.
            FontWeightRef weightRef = FontWeightRef.primary;
            Object remembered = composer.rememberedValue();
            Composer.Companion repository = Composer.repository;
            if (remembered == repository.getEmpty()) {
                remembered = (Function0) (() -> onActionOneClick());
                composer.updateRememberedValue(remembered);
            }

            Function0 onActionOne = (Function0) remembered;
            Object resultOne = composer.rememberedValue();
            if (resultOne == repository.getEmpty()) {
                resultOne = (Function0) (() -> onActionTwoClick());
                composer.updateRememberedValue(resultOne);
            }

            Function0 onActionTwo = (Function0) resultOne;
            Object resultTwo = composer.rememberedValue();
            if (resultTwo == repository.getEmpty()) {
                resultTwo = (Function0) (() -> onActionThreeClick());
                composer.updateRememberedValue(resultTwo);
            }

            Function0 onActionThree = (Function0) resultTwo;
            Object resultThree = composer.rememberedValue();
            if (resultThree == repository.getEmpty()) {
                resultThree = (Function1) (text -> onActionTextChange((String) text));
                composer.updateRememberedValue(resultThree);
            }

            TCFScreensKt.OptionsScreen(null, false, weightRef, 42, onActionOne, onActionTwo, onActionThree, (Function1) resultThree, composer, 14380080, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout with secondary weight, using the onAltAction handlers in the same slot order.
     */
    public static Unit composeTcfScreenWithAltOptions(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1280221922, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-1280221922.<anonymous> (TCFScreens.kt:669)");
            }
            TCFScreensKt.TopSection(Modifier.Companion, composer, 6);
            // Secondary weight is the only visual difference from the other two options screens.
            FontWeightRef weightRef = FontWeightRef.secondary;
            Object remembered = composer.rememberedValue();
            Composer.Companion repository = Composer.repository;
            if (remembered == repository.getEmpty()) {
                remembered = (Function0) (() -> onAltActionOneClick());
                composer.updateRememberedValue(remembered);
            }

            Function0 onAltActionOne = (Function0) remembered;
            Object resultOne = composer.rememberedValue();
            if (resultOne == repository.getEmpty()) {
                resultOne = (Function0) (() -> onAltActionTwoClick());
                composer.updateRememberedValue(resultOne);
            }

            Function0 onAltActionTwo = (Function0) resultOne;
            Object resultTwo = composer.rememberedValue();
            if (resultTwo == repository.getEmpty()) {
                resultTwo = (Function0) (() -> onAltActionThreeClick());
                composer.updateRememberedValue(resultTwo);
            }

            Function0 onAltActionThree = (Function0) resultTwo;
            Object resultThree = composer.rememberedValue();
            if (resultThree == repository.getEmpty()) {
                resultThree = (Function1) (text -> onAltActionTextChange((String) text));
                composer.updateRememberedValue(resultThree);
            }

            TCFScreensKt.OptionsScreen(null, false, weightRef, 42, onAltActionOne, onAltActionTwo, onAltActionThree, (Function1) resultThree, composer, 14380080, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A single-action screen whose handler is onCloseClick; otherwise it matches
     * composeRetryPreview and composeBackPreview.
     */
    public static Unit composeTcfScreenNoAction(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-996414209, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-996414209.<anonymous> (TCFScreens.kt:665)");
            }

            Object remembered = composer.rememberedValue();
            if (remembered == Composer.repository.getEmpty()) {
                remembered = (Function0) (() -> onCloseClick());
                composer.updateRememberedValue(remembered);
            }

            TCFScreensKt.SingleActionScreen(null, (Function0) remembered, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text for the privacy-settings string, with a box alignment and a large headline style.
     */
    public static Unit composePrivacySettingsText(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1808513382, changed, -1, "com.peltador.subauth.ui.purr.ui.screens.ComposableSingletons$TCFScreensKt.lambda$-1808513382.<anonymous> (TCFScreens.kt:577)");
            }

            // Unlike composeLoseSavedChangesText, this call sets both an alignment from TDefault
            // and a style, so its trailing bitmasks differ too.
            ButtonComposable.text(StringResources4.stringResource(com.peltador.android.R.string.privacy_settings, composer, 0), null, 0L, 0L, null, null, null, 0L, null, TDefault.box(TDefault.Companion.getAlignment()), 0L, 0, false, 0, 0, null, FranklinTypography.getHeadlineLarge(), composer, 0, 1572864, 65022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters exist only for the three button lambdas and the two text lambdas; the preview
     * lambdas are reachable only through their public static fields.
     */
    public final ComposableLambda getAcceptAllButtonLambda() {
        return acceptAllButtonLambda;
    }

    public final ComposableLambda getRejectAllButtonLambda() {
        return rejectAllButtonLambda;
    }

    public final ComposableLambda getManagePrefsButtonLambda() {
        return managePrefsButtonLambda;
    }

    public final Function2 getLoseSavedChangesLambda() {
        return loseSavedChangesLambda;
    }

    public final Function2 getPrivacySettingsLambda() {
        return privacySettingsLambda;
    }
}
