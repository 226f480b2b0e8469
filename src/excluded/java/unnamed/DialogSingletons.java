/*
 * Holds static composable lambdas that fill the slots of a sample dialog with fixed content: empty
 * slots, text, icons and button pairs. Each field wraps a static method in a ComposableLambdaKt
 * instance, and its Function2 or Function3 adapter casts the untyped arguments and unboxes the
 * Integer flags before delegating. The composing methods nest by reading other lambda fields when
 * they run: iconButton passes actionButtonsLambda and buttonRowLambda to Dialog, actionButtons and
 * actionRow each place a StandardButton and an EmphasisButton, and buttonRow and dialogButtonGroup
 * each feed three text lambdas to DialogTextContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.EmphasisButtonKt;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The static block creates INSTANCE; apart from five accessors that return static fields, every
 * member is static.
 */
public final class DialogSingletons {
    /**
     * Assigned in the static block below, which runs after all the lambda field initializers
     * because static initialization proceeds top to bottom.
     */
    public static final DialogSingletons INSTANCE;

    /**
     * Each lambda field pairs a key with an adapter, and the delegate passes that same key to
     * traceEventStart, so a key changed here must also change there. The adapter casts scope to
     * SlotScope and composer to Composer and unboxes changed; any other argument type gives a
     * ClassCastException, and a null changed gives a NullPointerException.
     */
    public static Function3 emptyContentLambda = ComposableLambdaKt.composableLambdaInstance(-2019697503, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.emptyContent((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * Delegates to emptyAction; like the other empty-slot lambdas, its body draws nothing.
     */
    public static Function3 emptyActionLambda = ComposableLambdaKt.composableLambdaInstance(-1579290765, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.emptyAction((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 emptyTopLambda = ComposableLambdaKt.composableLambdaInstance(-2071061583, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.emptyTop((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 emptyBodyLambda = ComposableLambdaKt.composableLambdaInstance(1118872838, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.emptyBody((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * A Function2 adapter: there is no scope argument, so invoke takes only composer and flags,
     * and closeIcon tests changed against mask 3 instead of 17.
     */
    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(1166454486, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return DialogSingletons.closeIcon((Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * actionLabelLambda and actionTextLambda draw the same "Action" text but are separate
     * instances with separate keys; actionButtons gives the first to StandardButton and the second
     * to EmphasisButton.
     */
    public static Function3 actionLabelLambda = ComposableLambdaKt.composableLambdaInstance(-289520645, false, new Function3() {
        public final Object invoke(Object buttonScope, Object composer, Object changed) {
            return DialogSingletons.actionLabel((ButtonScope) buttonScope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 actionTextLambda = ComposableLambdaKt.composableLambdaInstance(1631731963, false, new Function3() {
        public final Object invoke(Object buttonScope, Object composer, Object changed) {
            return DialogSingletons.actionText((ButtonScope) buttonScope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * The delegate reads actionLabelLambda and actionTextLambda inside its body, not in this
     * initializer, so the order of these field declarations does not affect initialization.
     */
    public static Function3 actionButtonsLambda = ComposableLambdaKt.composableLambdaInstance(1592637286, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.actionButtons((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * labelLambda, descriptionLambda and titleLambda are the three text slots that buttonRow
     * passes to DialogTextContent, in that order.
     */
    public static Function3 labelLambda = ComposableLambdaKt.composableLambdaInstance(1440404795, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.label((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 descriptionLambda = ComposableLambdaKt.composableLambdaInstance(1013135066, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.description((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 titleLambda = ComposableLambdaKt.composableLambdaInstance(585865337, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.title((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * Its first argument is a DialogContentScope, which buttonRow passes on to DialogTextContent
     * together with its scope bits.
     */
    public static Function3 buttonRowLambda = ComposableLambdaKt.composableLambdaInstance(666663065, false, new Function3() {
        public final Object invoke(Object dialogContentScope, Object composer, Object changed) {
            return DialogSingletons.buttonRow((DialogContentScope) dialogContentScope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * The outermost sample: iconButton composes a full Dialog whose content lambdas are
     * actionButtonsLambda and buttonRowLambda.
     */
    public static Function2 iconButtonLambda = ComposableLambdaKt.composableLambdaInstance(-45564342, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return DialogSingletons.iconButton((Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * descriptionTextLambda, notifyTextLambda and liveUpdatesLambda are the three text slots that
     * dialogButtonGroup passes to DialogTextContent, in that order.
     */
    public static Function3 descriptionTextLambda = ComposableLambdaKt.composableLambdaInstance(-631275604, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.descriptionText((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 notifyTextLambda = ComposableLambdaKt.composableLambdaInstance(-346139701, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.notifyText((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 liveUpdatesLambda = ComposableLambdaKt.composableLambdaInstance(-61003798, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.liveUpdates((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * Takes a DialogContentScope like buttonRowLambda, but fills the text slots with the three
     * lambdas above.
     */
    public static Function3 dialogButtonGroupLambda = ComposableLambdaKt.composableLambdaInstance(-139610102, false, new Function3() {
        public final Object invoke(Object dialogContentScope, Object composer, Object changed) {
            return DialogSingletons.dialogButtonGroup((DialogContentScope) dialogContentScope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * checkIconLambda and checkIconOutlinedLambda both end up drawing Icon.Check; boxedAction uses
     * the first and boxedEmphasis the second.
     */
    public static Function2 checkIconLambda = ComposableLambdaKt.composableLambdaInstance(1883661513, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return DialogSingletons.checkIcon((Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * standardActionLambda and emphasisActionLambda are the text halves of the icon-and-text
     * contents built by boxedAction and boxedEmphasis.
     */
    public static Function2 standardActionLambda = ComposableLambdaKt.composableLambdaInstance(-1224328441, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return DialogSingletons.standardAction((Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * ButtonScope adapter; its delegate computes its own scope bits before the composer check.
     */
    public static Function3 boxedActionLambda = ComposableLambdaKt.composableLambdaInstance(205672489, false, new Function3() {
        public final Object invoke(Object buttonScope, Object composer, Object changed) {
            return DialogSingletons.boxedAction((ButtonScope) buttonScope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function2 checkIconOutlinedLambda = ComposableLambdaKt.composableLambdaInstance(455386249, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return DialogSingletons.checkIconOutlined((Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function2 emphasisActionLambda = ComposableLambdaKt.composableLambdaInstance(-1307439477, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return DialogSingletons.emphasisAction((Composer) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 boxedEmphasisLambda = ComposableLambdaKt.composableLambdaInstance(-1538405079, false, new Function3() {
        public final Object invoke(Object buttonScope, Object composer, Object changed) {
            return DialogSingletons.boxedEmphasis((ButtonScope) buttonScope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * Two-button row like actionButtonsLambda, except that each button's content is an
     * icon-and-text lambda.
     */
    public static Function3 actionRowLambda = ComposableLambdaKt.composableLambdaInstance(2031990804, false, new Function3() {
        public final Object invoke(Object scope, Object composer, Object changed) {
            return DialogSingletons.actionRow((SlotScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });
    /**
     * The first argument is a Modifier, not a slot scope; backgroundBox adds its background to
     * this modifier.
     */
    public static Function3 backgroundBoxLambda = ComposableLambdaKt.composableLambdaInstance(-844474397, false, new Function3() {
        public final Object invoke(Object modifier, Object composer, Object changed) {
            return DialogSingletons.backgroundBox((Modifier) modifier, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    static {
        // Runs after every lambda field above is set, so INSTANCE is the last static value
        // assigned.
        DialogSingletons dialogSingletons = new DialogSingletons();
        INSTANCE = dialogSingletons;
    }

    /**
     * Returns the static field's current value, so a reassignment of that field is seen through
     * INSTANCE as well.
     */
    public final Function3 emptyActionLambda() {
        return emptyActionLambda;
    }

    public final Function3 emptyContentLambda() {
        return emptyContentLambda;
    }

    public final Function3 emptyTopLambda() {
        return emptyTopLambda;
    }

    public final Function3 emptyBodyLambda() {
        return emptyBodyLambda;
    }

    public final Function2 closeIconLambda() {
        return closeIconLambda;
    }

    /**
     * Pattern shared by the SlotScope methods: changed & 17 is compared with 16 and bit 0 is
     * passed alongside; when the composer call returns true the body runs between the trace calls,
     * otherwise only composer.p() runs. Example: changed = 16 gives 16 & 17 = 16, so the
     * comparison is false; changed = 1 gives 1, so it is true. Here the body between the trace
     * calls is empty, so the slot draws nothing.
     */
    public static Unit emptyContent(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            // traceEventStart and traceEventEnd are each guarded by isTraceInProgress; keep them
            // paired inside the same branch so that a trace started here is ended here.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2019697503, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-2019697503.<anonymous> (Dialog.kt:107)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The other branch draws nothing and still returns Unit.INSTANCE, as every Function2
            // and Function3 adapter expects a result.
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same empty body as emptyContent; only the key and the trace label differ.
     */
    public static Unit emptyAction(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579290765, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-1579290765.<anonymous> (Dialog.kt:165)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same empty body as emptyContent; only the key and the trace label differ.
     */
    public static Unit emptyTop(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2071061583, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-2071061583.<anonymous> (Dialog.kt:198)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same empty body as emptyContent; only the key and the trace label differ.
     */
    public static Unit emptyBody(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1118872838, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1118872838.<anonymous> (Dialog.kt:273)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * With no scope parameter the check uses changed & 3 against 2: changed = 2 gives 2 and takes
     * the other branch, while changed = 3 gives 3 and runs the body. The body draws Icon.Close
     * with the remaining TPLIcon arguments left null or zero.
     */
    public static Unit closeIcon(Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1166454486, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1166454486.<anonymous> (Dialog.kt:536)");
            }
            TPLIcon.TPLIcon(Icon.Close, null, 0L, 0.0f, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the literal "Action" through TextComposables.Text, leaving every styling argument
     * null, zero or false, so the text's look comes from the callee's own defaults.
     */
    public static Unit actionLabel(ButtonScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-289520645, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-289520645.<anonymous> (Dialog.kt:551)");
            }
            TextComposables.Text("Action", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same "Action" text as actionLabel, kept as its own lambda so each button in actionButtons
     * has separate content.
     */
    public static Unit actionText(ButtonScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1631731963, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1631731963.<anonymous> (Dialog.kt:554)");
            }
            TextComposables.Text("Action", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handlers for the two buttons in actionButtons; each only returns Unit.INSTANCE, so a
     * click has no effect.
     */
    public static final Unit onActionOneClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onActionTwoClick() {
        return Unit.INSTANCE;
    }

    /**
     * Lays out a StandardButton, then an EmphasisButton, in call order. Each click handler comes
     * from composer.Q(): only when that result equals Composer.Companion.a() is a new Function0
     * built and passed to composer.J; otherwise the object Q returned is cast to Function0 and
     * used as it is.
     */
    public static Unit actionButtons(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1592637286, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1592637286.<anonymous> (Dialog.kt:550)");
            }
            // The companion is fetched once and reused for the second comparison, so both handlers
            // are tested against the same a() value.
            Object function0 = composer.Q();
            Composer.Companion companion = Composer.Companion;
            if (function0 == companion.a()) {
                function0 = new Function0() {
                    public final Object invoke() {
                        return DialogSingletons.onActionOneClick();
                    }
                };
                composer.J(function0);
            }
            // actionLabelLambda becomes the standard button's content; the trailing ints are
            // constant flag words for the callee.
            StandardButtonKt.StandardButton((Function0) function0, null, null, false, false, null, null, false, null, false, actionLabelLambda, composer, 6, 6, 1022);
            // Second handler, obtained by the same Q, a() and J steps as the first, which feeds
            // the emphasis button.
            Object it = composer.Q();
            if (it == companion.a()) {
                it = new Function0() {
                    public final Object invoke() {
                        return DialogSingletons.onActionTwoClick();
                    }
                };
                composer.J(it);
            }
            // EmphasisButton receives the second handler and actionTextLambda as its content.
            EmphasisButtonKt.EmphasisButton((Function0) it, null, null, false, false, null, null, null, actionTextLambda, composer, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler given as the first argument to Dialog in iconButton; it only returns Unit.INSTANCE.
     */
    public static final Unit onIconClick() {
        return Unit.INSTANCE;
    }

    /**
     * First text slot of DialogTextContent in buttonRow.
     */
    public static Unit label(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1440404795, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1440404795.<anonymous> (Dialog.kt:560)");
            }
            TextComposables.Text("Label", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second text slot of DialogTextContent in buttonRow.
     */
    public static Unit description(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1013135066, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1013135066.<anonymous> (Dialog.kt:566)");
            }
            TextComposables.Text("Description", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Third text slot of DialogTextContent in buttonRow.
     */
    public static Unit title(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(585865337, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$585865337.<anonymous> (Dialog.kt:563)");
            }
            TextComposables.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the SlotScope methods, this one reads its scope: when bits 1 and 2 (changed & 6) are
     * unset, composer.t(scope) decides whether 4 or 2 is ORed in, and the check then compares
     * changed & 19 with 18. Example: changed = 0 with t false becomes 2, and 2 & 19 = 2 is not 18,
     * so the body runs; changed = 18 already has bit 1 set, skips t, and 18 & 19 = 18 takes the
     * other branch.
     */
    public static Unit buttonRow(DialogContentScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.t(scope) ? 4 : 2;
        }
        if (composer.g((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(666663065, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$666663065.<anonymous> (Dialog.kt:558)");
            }
            // changed & 14 forwards this method's bits for the scope into the callee's flags, ORed
            // with the constant 3504; the three text lambdas fill DialogTextContent's slots in the
            // order label, description, title.
            DialogComposables.DialogTextContent(scope, labelLambda, descriptionLambda, titleLambda, composer, changed & 14 | 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a Dialog whose handler comes from the same Q, a() and J steps as in actionButtons,
     * with actionButtonsLambda and buttonRowLambda as its two content lambdas. Composing it
     * therefore runs actionButtons and buttonRow, which in turn compose the button and text
     * lambdas.
     */
    public static Unit iconButton(Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-45564342, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-45564342.<anonymous> (Dialog.kt:547)");
            }
            Object function0 = composer.Q();
            if (function0 == Composer.Companion.a()) {
                function0 = new Function0() {
                    public final Object invoke() {
                        return DialogSingletons.onIconClick();
                    }
                };
                composer.J(function0);
            }
            // The flag words 6, 54 and 1022 are constants; only the handler and the two trailing
            // content lambdas are set, and every other Dialog argument is null, zero or false.
            DialogComposables.Dialog((Function0) function0, null, 0.0f, null, false, null, null, false, null, null, actionButtonsLambda, buttonRowLambda, composer, 6, 54, 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * First text slot of DialogTextContent in dialogButtonGroup.
     */
    public static Unit descriptionText(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-631275604, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-631275604.<anonymous> (Dialog.kt:587)");
            }
            TextComposables.Text("NEW FEATURE", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second text slot of DialogTextContent in dialogButtonGroup.
     */
    public static Unit notifyText(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-346139701, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-346139701.<anonymous> (Dialog.kt:592)");
            }
            TextComposables.Text("Stay notified on our reporting of the historic moon landing.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Third text slot of DialogTextContent in dialogButtonGroup.
     */
    public static Unit liveUpdates(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-61003798, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-61003798.<anonymous> (Dialog.kt:582)");
            }
            TextComposables.Text("Get live updates", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same scope-bit rule as buttonRow (changed & 6, then changed & 19 against 18), but with
     * descriptionText, notifyText and liveUpdates in DialogTextContent's three slots, in that
     * order.
     */
    public static Unit dialogButtonGroup(DialogContentScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.t(scope) ? 4 : 2;
        }
        if (composer.g((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-139610102, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-139610102.<anonymous> (Dialog.kt:580)");
            }
            DialogComposables.DialogTextContent(scope, descriptionTextLambda, notifyTextLambda, liveUpdatesLambda, composer, changed & 14 | 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handlers for the two buttons in actionRow; each only returns Unit.INSTANCE.
     */
    public static final Unit onBoxClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onBoxEmphasisClick() {
        return Unit.INSTANCE;
    }

    /**
     * Icon half of boxedAction's content; it draws Icon.Check with the same arguments
     * checkIconOutlined uses.
     */
    public static Unit checkIcon(Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1883661513, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$1883661513.<anonymous> (Dialog.kt:602)");
            }
            TPLIcon.TPLIcon(Icon.Check, null, 0L, 0.0f, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text half of boxedAction's content, drawn with every styling argument left null, zero or
     * false.
     */
    public static Unit standardAction(Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1224328441, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-1224328441.<anonymous> (Dialog.kt:604)");
            }
            TextComposables.Text("Standard Action", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts an icon beside a label: ButtonContents.IconAndText gets checkIconLambda and
     * standardActionLambda, with null and 0.0f for the other two arguments. The scope bits follow
     * the same changed & 6 and changed & 19 against 18 rule as buttonRow, and changed & 14 is
     * forwarded ORed with the constant 24960.
     */
    public static Unit boxedAction(ButtonScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.t(scope) ? 4 : 2;
        }
        if (composer.g((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(205672489, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$205672489.<anonymous> (Dialog.kt:601)");
            }
            ButtonContents.IconAndText(scope, null, checkIconLambda, 0.0f, standardActionLambda, composer, changed & 14 | 24960, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws Icon.Check with exactly the same TPLIcon arguments as checkIcon, so the two lambdas
     * render alike.
     */
    public static Unit checkIconOutlined(Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(455386249, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$455386249.<anonymous> (Dialog.kt:609)");
            }
            TPLIcon.TPLIcon(Icon.Check, null, 0L, 0.0f, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text half of boxedEmphasis's content.
     */
    public static Unit emphasisAction(Composer composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1307439477, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-1307439477.<anonymous> (Dialog.kt:611)");
            }
            TextComposables.Text("Emphasis Action", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as boxedAction, pairing checkIconOutlinedLambda with emphasisActionLambda.
     */
    public static Unit boxedEmphasis(ButtonScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.t(scope) ? 4 : 2;
        }
        if (composer.g((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1538405079, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-1538405079.<anonymous> (Dialog.kt:608)");
            }
            ButtonContents.IconAndText(scope, null, checkIconOutlinedLambda, 0.0f, emphasisActionLambda, composer, changed & 14 | 24960, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same two-button structure as actionButtons, but the contents are boxedActionLambda and
     * boxedEmphasisLambda, so each button shows an icon with its text; the handlers are onBoxClick
     * and onBoxEmphasisClick, set up by the same Q, a() and J steps.
     */
    public static Unit actionRow(SlotScope scope, Composer composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2031990804, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$2031990804.<anonymous> (Dialog.kt:600)");
            }
            Object function0 = composer.Q();
            Composer.Companion companion = Composer.Companion;
            if (function0 == companion.a()) {
                function0 = new Function0() {
                    public final Object invoke() {
                        return DialogSingletons.onBoxClick();
                    }
                };
                composer.J(function0);
            }
            StandardButtonKt.StandardButton((Function0) function0, null, null, false, false, null, null, false, null, false, boxedActionLambda, composer, 6, 6, 1022);
            Object it = composer.Q();
            if (it == companion.a()) {
                it = new Function0() {
                    public final Object invoke() {
                        return DialogSingletons.onBoxEmphasisClick();
                    }
                };
                composer.J(it);
            }
            EmphasisButtonKt.EmphasisButton((Function0) it, null, null, false, false, null, null, null, boxedEmphasisLambda, composer, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives a Modifier rather than a scope, and composer.t(modifier) feeds the same 4-or-2 bit
     * rule used for scopes. The body takes three colors from Color.Companion (i, f, b), each
     * passed through Color.n, and builds a brush from them with Brush.Companion.j. It then applies
     * that brush to the modifier through BackgroundKt.b and hands the result to BoxImpl with flags
     * 0.
     */
    public static Unit backgroundBox(Modifier modifier, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.t(modifier) ? 4 : 2;
        }
        if (composer.g((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-844474397, changed, -1, "com.peltador.android.tpl.dialog.ComposableSingletons$DialogKt.lambda$-844474397.<anonymous> (Dialog.kt:617)");
            }
            Brush.Companion companion = Brush.Companion;
            // The array length fixes the brush at three colors; adding a color means enlarging the
            // array and setting the new index before listOf.
            Color[] colors = new Color[3];
            Color.Companion colorCompanion = Color.Companion;
            colors[0] = Color.n(colorCompanion.i());
            colors[1] = Color.n(colorCompanion.f());
            colors[2] = Color.n(colorCompanion.b());
            BoxLayout.BoxImpl(BackgroundKt.b(modifier, Brush.Companion.j(companion, ListFactory.listOf(colors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }
}
