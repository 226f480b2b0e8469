/*
 * Holds six composable lambdas for a header-override settings item: the labels "Header" and
 * "Value", each in two copies, plus add and remove icons. Each lambda is created once in a static
 * field with a fixed key and read through a getter, so every caller shares the same instance. Each
 * body follows the same steps. It decides from the change flags whether to compose, wraps its
 * content in trace events only while tracing is on, and emits one text or icon; otherwise it skips
 * the group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderOverrideComposables {
    /**
     * Singleton used to reach the getters; the lambdas themselves live in static fields.
     */
    public static final HeaderOverrideComposables instance = new HeaderOverrideComposables();
    /**
     * Key 478730909 is repeated in traceEventStart inside headerLambda$lambda$0, so both copies
     * must change together for traces to match the lambda.
     */
    public static Function2 headerLambda = ComposableLambdaKt.composableLambdaInstance(478730909, false, HeaderOverrideComposables::headerLambda$lambda$0);

    public static Function2 valueLambda = ComposableLambdaKt.composableLambdaInstance(-1532346938, false, HeaderOverrideComposables::valueLambda$lambda$1);

    public static Function2 addHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1898619939, false, HeaderOverrideComposables::addHeaderLambda$lambda$2);

    /**
     * Shows the same "Header" text as headerLambda but under its own key, so the two are tracked
     * as separate groups.
     */
    public static Function2 headerPreviewLambda = ComposableLambdaKt.composableLambdaInstance(206761206, false, HeaderOverrideComposables::headerPreviewLambda$lambda$3);

    /**
     * Same "Value" text as valueLambda, under a different key.
     */
    public static Function2 valuePreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1530276385, false, HeaderOverrideComposables::valuePreviewLambda$lambda$4);

    public static Function2 removeHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1589845558, false, HeaderOverrideComposables::removeHeaderLambda$lambda$6);

    /**
     * The first shouldCompose argument is false only when i & 3 equals 2, e.g. i = 2; if
     * shouldCompose then returns false, skipGroup runs instead of the body. Otherwise the add icon
     * is drawn with "Add header" as its content description.
     */
    public static final Unit addHeaderLambda$lambda$2(ComposerScope composer, int i) {
        if (composer.shouldCompose((i & 3) != 2, i & 1)) {
            // Start and end are guarded by the same check, so trace events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1898619939, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.ComposableSingletons$DevSettingHeaderOverridesItemKt.lambda$-1898619939.<anonymous> (DevSettingHeaderOverridesItem.kt:105)");
            }
            IconComposable.icon(AddIcon.get(IconSets.INSTANCE.getDefault()), "Add header", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skips the whole group, so nothing is emitted on this pass.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same compose-or-skip pattern, emitting the text "Header".
     */
    public static final Unit headerLambda$lambda$0(ComposerScope composer, int i) {
        if (composer.shouldCompose((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(478730909, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.ComposableSingletons$DevSettingHeaderOverridesItemKt.lambda$478730909.<anonymous> (DevSettingHeaderOverridesItem.kt:87)");
            }
            ButtonComposable.text("Header", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as headerLambda$lambda$0 but traced under key 206761206.
     */
    public static final Unit headerPreviewLambda$lambda$3(ComposerScope composer, int i) {
        if (composer.shouldCompose((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206761206, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.ComposableSingletons$DevSettingHeaderOverridesItemKt.lambda$206761206.<anonymous> (DevSettingHeaderOverridesItem.kt:138)");
            }
            ButtonComposable.text("Header", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern with the remove icon; "Remove header" is its content description.
     */
    public static final Unit removeHeaderLambda$lambda$6(ComposerScope composer, int i) {
        if (composer.shouldCompose((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1589845558, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.ComposableSingletons$DevSettingHeaderOverridesItemKt.lambda$1589845558.<anonymous> (DevSettingHeaderOverridesItem.kt:148)");
            }
            IconComposable.icon(RemoveIcon.get(IconSets.INSTANCE.getDefault()), "Remove header", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, emitting the text "Value".
     */
    public static final Unit valueLambda$lambda$1(ComposerScope composer, int i) {
        if (composer.shouldCompose((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1532346938, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.ComposableSingletons$DevSettingHeaderOverridesItemKt.lambda$-1532346938.<anonymous> (DevSettingHeaderOverridesItem.kt:93)");
            }
            ButtonComposable.text("Value", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as valueLambda$lambda$1 but traced under key -1530276385.
     */
    public static final Unit valuePreviewLambda$lambda$4(ComposerScope composer, int i) {
        if (composer.shouldCompose((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1530276385, i, -1, "com.peltador.android.onsitemessaging.devsettings.items.ComposableSingletons$DevSettingHeaderOverridesItemKt.lambda$-1530276385.<anonymous> (DevSettingHeaderOverridesItem.kt:144)");
            }
            ButtonComposable.text("Value", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared static instance rather than building a new lambda; the other getters work
     * the same way.
     */
    public final Function2 getAddHeaderLambda$dev_settings_release() {
        return addHeaderLambda;
    }

    public final Function2 getHeaderLambda$dev_settings_release() {
        return headerLambda;
    }

    public final Function2 getHeaderPreviewLambda$dev_settings_release() {
        return headerPreviewLambda;
    }

    public final Function2 getRemoveHeaderLambda$dev_settings_release() {
        return removeHeaderLambda;
    }

    public final Function2 getValueLambda$dev_settings_release() {
        return valueLambda;
    }

    public final Function2 getValuePreviewLambda$dev_settings_release() {
        return valuePreviewLambda;
    }
}
