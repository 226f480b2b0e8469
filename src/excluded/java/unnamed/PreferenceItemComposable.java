/*
 * Builds the preference items of a settings screen with Jetpack Compose. The items are a plain
 * item with string or annotated title and summary, a switch item, an expandable item, an
 * always-open item and a text-field item. They stack on each other: PreferenceSwitch renders
 * through PreferenceSimple, while PreferenceAlwaysExpanded and PreferenceTextField both render
 * through PreferenceExpandable, which hands expandableContent to
 * PreferenceComposables2.PreferenceBasicLayout. Each public function packs per-parameter flags
 * into int masks (changed, defaults and its own dirty copy), resolves defaulted parameters and
 * forwards re-packed masks to the function it calls. At its end it registers, on the result of
 * composer.F(), a lambda that re-enters it through the matching restart helper. The small static
 * bodies are wrapped with l63.e under integer keys that reappear in their own e84.n calls.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Has no fields; every member is static, and all the state it touches arrives through arguments,
 * above all the y74 composer each call receives.
 */
public abstract class PreferenceItemComposable {
    // Keyboard "done" action of the text field: forwards to the submit callback, if any.
    public static final Unit invokeCallback(Function0 onSubmit, eib scope) {
        // Throws NullPointerException on a null scope even though scope is not otherwise read;
        // only onSubmit may be null.
        scope.getClass();
        // onSubmit is null when PreferenceTextField's onSubmit is defaulted, and the done action
        // then only returns Unit.
        if (onSubmit != null) {
            onSubmit.invoke();
        }
        return Unit.INSTANCE;
    }

    // Label of the text field: shows the text when there is one.
    public static final Unit supportingText(String text, y74 composer, int changed) {
        // composer.g gets false as its first argument only when the two low bits of changed are
        // exactly 2, e.g. changed = 2. With changed = 0 or 3 it gets true. The other bodies here
        // test the same shape with their own mask and expected value.
        if (composer.g((changed & 3) != 2, changed & 1)) {
            // -1102152985 is also the key textFieldContent gives l63.e when it wraps this
            // function. Each e84.n call here is paired with the e84.m call at the end, both behind
            // e84.k().
            if (e84.k()) {
                e84.n(-1102152985, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceTextField.<anonymous>.<anonymous>.<anonymous> (PreferenceItemComposable.kt:223)");
            }
            // Both branches call composer.u, with different keys, and share the one composer.r
            // after the if. This keeps u and r paired whether or not text is null, and a null text
            // adds nothing between them.
            if (text != null) {
                composer.u(1687904276);
                // 131070 has bits 1 through 16 set. Under the bit-per-parameter defaults
                // convention the functions in this file read, that marks all sixteen arguments
                // after text as defaulted, matching the null and zero values passed for them.
                k5n.h(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            } else {
                composer.u(785437499);
            }
            composer.r();
            if (e84.k()) {
                e84.m();
            }
        } else {
            // When the test fails, only composer.p() runs and the label text is not passed on.
            composer.p();
        }
        return Unit.INSTANCE;
    }

    // Restarts PreferenceSimple when its scope is recomposed.
    public static Unit restartPreferenceSimple(String title, androidx.compose.ui.b modifier, String summary,
            Function0 onClick, Function2 leadingContent, Function2 trailingContent, int changed, int defaults,
            y74 composer, int ignored) {
        // changed | 1 forces bit 0 on before i5i.a, so the re-entered PreferenceSimple sees bit 0
        // set. The scope's own int (ignored) is never read, and every other value is the one
        // captured when the restart lambda was registered.
        PreferenceSimple(title, modifier, summary, onClick, leadingContent, trailingContent, composer,
                i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit expandableBodyLambda(Function2 content, i30 scope, y74 composer, int changed) {
        // Forwards unchanged to expandableBodyContent. The Integer from the v39 lambda is unboxed
        // into changed, so a null there would throw.
        return expandableBodyContent(content, scope, composer, changed);
    }

    /**
     * Same forwarding as expandableBodyLambda, for the summary shown by expandableContent while
     * collapsed.
     */
    public static Unit expandableSummaryLambda(String summary, i30 scope, y74 composer, int changed) {
        return expandableSubtitleContent(summary, scope, composer, changed);
    }

    /**
     * Body of PreferenceTextField's expandable area. It builds one layout node holding the text
     * field followed by additionalContent, and wires onSubmit to two paths: the keyboard done
     * action and EnterKeyListener on the field's modifier. Either path can therefore run onSubmit.
     */
    public static Unit textFieldContent(Function0 onSubmit, String value, Function1 onValueChange,
            androidx.compose.foundation.text.h keyboardOptions, v39 additionalContent, String label, y74 composer,
            int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(200332409, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceTextField.<anonymous> (PreferenceItemComposable.kt:219)");
            }
            // The same base modifier every public function here substitutes for a defaulted
            // modifier. It becomes both the node's modifier and the start of fieldModifier.
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
            v1d measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(),
                    xo.a_4.k(), composer, 0);
            // Long.hashCode folds the long from j64.b into an int by XORing its upper and lower 32
            // bits. The result is written into the node below with nodeCompanion.c().
            int compositeKeyHash = Long.hashCode(j64.b(composer, 0));
            n94 localMap = composer.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 factory = nodeCompanion.b();
            // j64.d() runs only when composer.E() returns null. The method does not return after
            // it, so the node steps below run either way.
            if (composer.E() == null) {
                j64.d();
            }
            // In this method composer.m() is paired with composer.k() after additionalContent.
            // Everything between them, the five node writes, the field and additionalContent,
            // happens inside that pair.
            composer.m();
            // composer.C() chooses between composer.V, which receives the node factory, and
            // composer.i(). Both paths continue into the same updater writes.
            if (composer.C()) {
                composer.V(factory);
            } else {
                composer.i();
            }
            y74 updater = z6o.c(composer);
            // The writes go in a fixed order: measure policy, local map, key hash, the
            // nodeCompanion.a() step through z6o.f (which takes no value), and then the
            // materialized modifier. Each write pairs a value with a setter taken from
            // nodeCompanion.
            z6o.g(updater, measurePolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, compositeKeyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            uq2 columnScope = uq2.a;
            // A new done lambda is built and handed to composer.J only when composer.t(onSubmit)
            // is true or composer.Q() returns the y74.a_4.a() marker. Otherwise the object
            // returned by Q is used as it is.
            boolean submitChanged = composer.t(onSubmit);
            Object cachedDoneAction = composer.Q();
            if (submitChanged || cachedDoneAction == y74.a_4.a()) {
                // The lambda reads onSubmit when it runs, not when it is built, and forwards the
                // action scope to invokeCallback.
                cachedDoneAction = (Function1) actionScope -> invokeCallback(onSubmit, (eib) actionScope);
                composer.J(cachedDoneAction);
            }
            Function1 onDone = (Function1) cachedDoneAction;
            // onDone fills the first of six slots and the other five are null. 62 is binary
            // 111110, with bits 1 through 5 set, which marks those five as defaulted under the
            // same per-parameter convention.
            androidx.compose.foundation.text.g keyboardActions = new androidx.compose.foundation.text.g(onDone, null,
                    null, null, null, null, 62, null);
            // Starts again from the base modifier, through SizeKt.h (0.0F and mask 1) and then
            // qnf.o with 16.0F as its first value. The Enter listener is attached to this result
            // below through mhb.a.
            androidx.compose.ui.b fieldModifier = qnf.o(SizeKt.h(modifier, 0.0F, 1, null), tz6.i(16.0F), 0.0F, 2,
                    null);
            // This second cache has its own composer.t(onSubmit) check and is rebuilt on the same
            // condition as the done action. EnterKeyListener calls onSubmit only on an Enter press
            // (ACTION_DOWN) and always returns Boolean.FALSE.
            boolean enterChanged = composer.t(onSubmit);
            Object cachedKeyListener = composer.Q();
            if (enterChanged || cachedKeyListener == y74.a_4.a()) {
                cachedKeyListener = new EnterKeyListener(onSubmit);
                composer.J(cachedKeyListener);
            }
            // value and onValueChange pass straight through from PreferenceTextField, so the
            // displayed text is always the caller's value. The label lambda carries the summary
            // string into supportingText, and 1036216 is the mask for this call's many placeholder
            // arguments.
            androidx.compose.material.s.e(value, onValueChange, mhb.a(fieldModifier, (Function1) cachedKeyListener),
                    false, false, null,
                    l63.e(-1102152985, true,
                    (Function2) (labelComposer, labelChanged) -> supportingText(label, (y74) labelComposer,
                    (int) labelChanged), composer, 54), null, null, null,
                    false, null, keyboardOptions, keyboardActions, false, 0, 0, null, null, null, composer, 1572864, 0,
                    1036216);
            // additionalContent runs after the field inside the same node, with columnScope and
            // changed = 6. When the caller omits it, PreferenceTextField substitutes
            // PreferenceItemComposableSingletons' default.
            additionalContent.invoke(columnScope, composer, 6);
            composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    // Restarts PreferenceExpandable when its scope is recomposed.
    public static Unit restartPreferenceExpandable(String title, boolean expanded, androidx.compose.ui.b modifier,
            String summary, Function0 onClick, Function2 leadingContent, Function2 trailingContent, long titleColor,
            Function2 content, int changed, int defaults, y74 composer, int ignored) {
        // Re-enters PreferenceExpandable with bit 0 of changed set. expanded and titleColor are
        // the values captured at registration, with the color already resolved from the theme when
        // it was defaulted.
        PreferenceExpandable(title, expanded, modifier, summary, onClick, leadingContent, trailingContent, titleColor,
                content, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Trailing icon PreferenceExpandable uses when trailingContent is defaulted. expanded picks
     * between the k4o and l4o images built from afa.a_4.a(). The expanded value is the one
     * captured when PreferenceExpandable built the wrapping lambda.
     */
    public static Unit expandIcon(boolean expanded, y74 composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(-437582543, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceExpandable.<anonymous> (PreferenceItemComposable.kt:108)");
            }
            // The tint starts from composer.d(pf4.a()).B(), the same color PreferenceExpandable
            // falls back to for a defaulted titleColor, passed to bo2.r with 0.5F as its first
            // number.
            tea.c(expanded ? k4o.a(afa.a_4.a()) : l4o.a(afa.a_4.a()), null,
                    qnf.q(androidx.compose.ui.b.c_3, 0.0F, 0.0F, tz6.i(12.0F), 0.0F, 11, null),
                    bo2.r(((bo2) composer.d(pf4.a())).B(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), composer, 432, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of PreferenceSimple. It emits PreferenceTitle and then PreferenceSummary, each only
     * when its string is non-null, so with both null the body holds nothing.
     */
    public static Unit simpleContent(String title, String summary, sq2 scope, y74 composer, int changed) {
        // scope must be non-null even though the body never uses it.
        scope.getClass();
        // The mask here is 0x11, bit 0 plus bit 4, so composer.g gets false only for values such
        // as changed = 16.
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(363642586, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceSimple.<anonymous> (PreferenceItemComposable.kt:69)");
            }
            if (title != null) {
                composer.u(1368793643);
                // 14 is binary 1110, marking the null, false and 0L after title as defaulted.
                PreferenceComposables2.PreferenceTitle(title, null, false, 0L, composer, 0, 14);
                composer.r();
            } else {
                composer.u(1368852264);
                composer.r();
            }
            if (summary != null) {
                composer.u(1368888007);
                // 6 is binary 110, marking the null and 0L after summary as defaulted.
                PreferenceComposables2.PreferenceSummary(summary, null, 0L, composer, 0, 6);
                composer.r();
            } else {
                composer.u(1368950472);
                composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of PreferenceExpandable. It always shows the title, passing expanded as
     * PreferenceTitle's third argument, then the summary and the content, each behind
     * AnimatedVisibilityKt.d with opposite flags, so flipping expanded swaps which of the two is
     * visible.
     */
    public static Unit expandableContent(String title, boolean expanded, long titleColor, String summary,
            Function2 content, sq2 scope, y74 composer, int changed) {
        scope.getClass();
        // If the caller left scope's slot of changed empty, it is filled with 4 or 2 from
        // composer.t(scope). This must come before the test below, whose mask 0x13 includes that
        // slot. Example: changed = 16 plus a filled-in 2 gives 18, the one pattern that makes
        // composer.g's first argument false.
        if ((changed & 6) == 0) {
            changed |= composer.t(scope) ? 4 : 2;
        }
        if (composer.g((changed & 0x13) != 18, changed & 1)) {
            if (e84.k()) {
                e84.n(-814996822, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceExpandable.<anonymous> (PreferenceItemComposable.kt:124)");
            }
            // Here 2 marks only the null as defaulted, so unlike in simpleContent the expanded
            // flag and titleColor are real arguments.
            PreferenceComposables2.PreferenceTitle(title, null, expanded, titleColor, composer, 0, 2);
            // A null summary creates no summary visibility call at all. Both visibility calls
            // forward only scope's slot (changed & 0xe) plus 0x180000, which fills the seventh
            // parameter's slot, where the l63.e lambda sits, with both flags.
            if (summary != null) {
                composer.u(-120006255);
                // The summary is only visible while collapsed.
                AnimatedVisibilityKt.d(scope, !expanded, null, null, null, null,
                        l63.e(-1023062691, true,
                        (v39) (visibilityScope, summaryComposer, summaryChanged) -> expandableSummaryLambda(summary,
                        (i30) visibilityScope, (y74) summaryComposer, (Integer) summaryChanged), composer, 54),
                        composer, changed & 0xe | 0x180000, 30);
                composer.r();
            } else {
                composer.u(-119876520);
                composer.r();
            }
            // The content is only visible while expanded.
            AnimatedVisibilityKt.d(scope, expanded, null, null, null, null,
                    l63.e(356149122, true,
                    (v39) (visibilityScope, bodyComposer, bodyChanged) -> expandableBodyLambda(content,
                    (i30) visibilityScope, (y74) bodyComposer, (Integer) bodyChanged), composer, 54),
                    composer, changed & 0xe | 0x180000, 30);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Annotated counterpart of simpleContent. It has the same null-guarded title and summary pair,
     * but through PreferenceTitleText and PreferenceSummaryText, and both receive inlineContent.
     */
    public static Unit annotatedSimpleContent(androidx.compose.ui.text.b title, Map inlineContent,
            androidx.compose.ui.text.b summary, sq2 scope, y74 composer, int changed) {
        scope.getClass();
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(1041589054, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceSimple.<anonymous> (PreferenceItemComposable.kt:44)");
            }
            if (title != null) {
                composer.u(-1159170296);
                // 26 is binary 11010, marking parameters 1, 3 and 4 (the null, false and 0L) as
                // defaulted while inlineContent at index 2 stays real. The summary's 10, binary
                // 1010, does the same for its null and 0L.
                PreferenceComposables2.PreferenceTitleText(title, null, inlineContent, false, 0L, composer, 0, 26);
                composer.r();
            } else {
                composer.u(-1159081884);
                composer.r();
            }
            if (summary != null) {
                composer.u(-1159045180);
                PreferenceComposables2.PreferenceSummaryText(summary, null, inlineContent, 0L, composer, 0, 10);
                composer.r();
            } else {
                composer.u(-1158952924);
                composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    // Restarts PreferenceAlwaysExpanded when its scope is recomposed.
    public static Unit restartPreferenceAlwaysExpanded(String title, androidx.compose.ui.b modifier, String summary,
            Function0 onClick, Function2 leadingContent, Function2 trailingContent, long titleColor,
            Function2 content, int changed, int defaults, y74 composer, int ignored) {
        PreferenceAlwaysExpanded(title, modifier, summary, onClick, leadingContent, trailingContent, titleColor,
                content, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Trailing content for PreferenceSwitch. The switch gets the item's checked and
     * onCheckedChange directly, while a click on the item goes through toggleChecked. 56 is binary
     * 111000, marking the false, null and null after the modifier as defaulted.
     */
    public static Unit switchControl(boolean checked, Function1 onCheckedChange, y74 composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(904413052, changed, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceSwitch.<anonymous> (PreferenceItemComposable.kt:179)");
            }
            SwitchKt.i(checked, onCheckedChange,
                    qnf.q(androidx.compose.ui.b.c_3, 0.0F, 0.0F, tz6.i(12.0F), 0.0F, 11, null), false, null, null,
                    composer, 384, 56);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    // Restarts PreferenceTextField when its scope is recomposed.
    public static Unit restartPreferenceTextField(String title, String value, Function1 onValueChange,
            boolean expanded, androidx.compose.ui.b modifier, Function0 onClick, Function0 onSubmit, String summary,
            v39 additionalContent, Function2 leadingContent, Function2 trailingContent,
            androidx.compose.foundation.text.h keyboardOptions, int changed, int changed1, int defaults,
            y74 composer, int ignored) {
        // Two masks are needed because PreferenceTextField has more parameters than one int can
        // hold slots for. Only the first mask gets | 1; changed1 goes through i5i.a unchanged.
        PreferenceTextField(title, value, onValueChange, expanded, modifier, onClick, onSubmit, summary,
                additionalContent, leadingContent, trailingContent, keyboardOptions, composer, i5i.a(changed | 1),
                i5i.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    // Restarts PreferenceSwitch when its scope is recomposed.
    public static Unit restartPreferenceSwitch(String title, boolean checked, Function1 onCheckedChange,
            androidx.compose.ui.b modifier, String summary, Function2 leadingContent, int changed, int defaults,
            y74 composer, int ignored) {
        // Re-enters PreferenceSwitch with the captured checked value and callback, so a later
        // checked value has to arrive through a fresh call from the caller.
        PreferenceSwitch(title, checked, onCheckedChange, modifier, summary, leadingContent, composer,
                i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Restarts PreferenceAnnotatedSimple when its scope is recomposed.
    public static Unit restartPreferenceAnnotatedSimple(androidx.compose.ui.text.b title,
            androidx.compose.ui.b modifier, androidx.compose.ui.text.b summary, Map inlineContent, Function0 onClick,
            Function2 leadingContent, Function2 trailingContent, int changed, int defaults, y74 composer,
            int ignored) {
        // Re-enters PreferenceAnnotatedSimple. The captured inlineContent is the resolved map, so
        // a defaulted map comes back as kotlin.collections.g.j() rather than the raw argument.
        PreferenceAnnotatedSimple(title, modifier, summary, inlineContent, onClick, leadingContent, trailingContent,
                composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * An expandable item pinned open. After resolving defaults it calls PreferenceExpandable with
     * expanded = true and defaults 0. PreferenceExpandable therefore applies none of its own
     * defaults, and a defaulted trailingContent arrives there as null instead of the expand icon.
     * With expanded fixed, expandableContent keeps the summary hidden and the content shown.
     */
    public static final void PreferenceAlwaysExpanded(String title, androidx.compose.ui.b modifier, String summary,
            Function0 onClick, Function2 leadingContent, Function2 trailingContent, long titleColor,
            Function2 content, y74 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // title and content must be non-null: getClass() throws NullPointerException before
        // anything is composed.
        title.getClass();
        content.getClass();
        // Every later call goes through the composer returned by D with this function's key, the
        // same key later given to e84.n.
        y74 composer = parentComposer.D(-1460948009);
        if ((changed & 6) == 0) {
            dirty = (composer.t(title) ? 4 : 2) | changed;
        }
        // Each optional parameter follows one pattern. If its defaults bit is set, its slot gets
        // both flags (0x30 here) and the value is replaced later. Otherwise, if the caller left
        // the slot empty, composer.t, or composer.S for functions, picks the upper or lower flag.
        // Otherwise the caller's flags are kept.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.t(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int summaryDefault = defaults & 4;
        String actualSummary;
        if (summaryDefault != 0) {
            dirty |= 0x180;
            actualSummary = summary;
        } else if ((changed & 0x180) == 0) {
            actualSummary = summary;
            dirty |= composer.t(summary) ? 256 : 128;
        } else {
            actualSummary = summary;
        }
        int onClickDefault = defaults & 8;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            actualOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            actualOnClick = onClick;
            dirty |= composer.S(onClick) ? 2048 : 1024;
        } else {
            actualOnClick = onClick;
        }
        int leadingDefault = defaults & 0x10;
        Function2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0x6000;
            actualLeading = leadingContent;
        } else if ((changed & 0x6000) == 0) {
            actualLeading = leadingContent;
            dirty |= composer.S(leadingContent) ? 16384 : 8192;
        } else {
            actualLeading = leadingContent;
        }
        int trailingDefault = defaults & 0x20;
        Function2 actualTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            actualTrailing = trailingContent;
        } else if ((0x30000 & changed) == 0) {
            actualTrailing = trailingContent;
            dirty |= composer.S(trailingContent) ? 131072 : 65536;
        } else {
            actualTrailing = trailingContent;
        }
        // titleColor gets 1048576 only when it has no default bit and composer.z(titleColor) is
        // true. With defaults & 0x40 set, z is never called and the slot gets 524288.
        if ((0x180000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x40) == 0 && composer.z(titleColor)) {
                colorFlag = 1048576;
            } else {
                colorFlag = 524288;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.S(content) ? 8388608 : 4194304;
        }
        // 0x492493 is bit 0 plus the lower flag of each of the eight slots. The first argument is
        // false only when bit 0 is clear and all eight lower flags are set:
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490. A defaulted slot counts, since both
        // of its flags are set.
        if (composer.g((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer.T();
            // With bit 0 of changed set and composer.q() false, only composer.p() runs here and
            // every incoming value is kept, defaulted or not. Restart lambdas always set bit 0, so
            // on re-entry this branch depends on composer.q() alone.
            if ((changed & 1) != 0 && !composer.q()) {
                composer.p();
                // Clears bits 19 to 21, titleColor's slot. Shifted left by 3 these would land in
                // 0x1c00000, PreferenceExpandable's titleColor slot, so it receives no flags for
                // the color.
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Defaults resolve in this branch only: modifier becomes the base modifier,
                // summary, onClick and both slot contents become null, and the color comes from
                // composer.d(pf4.a()).B().
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.b.c_3;
                }
                if (summaryDefault != 0) {
                    actualSummary = null;
                }
                if (onClickDefault != 0) {
                    actualOnClick = null;
                }
                if (leadingDefault != 0) {
                    actualLeading = null;
                }
                if (trailingDefault != 0) {
                    actualTrailing = null;
                }
                if ((defaults & 0x40) != 0) {
                    titleColor = ((bo2) composer.d(pf4.a())).B();
                    dirty &= ~0x380000;
                }
            }
            composer.L();
            if (e84.k()) {
                e84.n(-1460948009, dirty, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceAlwaysExpanded (PreferenceItemComposable.kt:151)");
            }
            // Shifting left by 3 moves each slot one place up, because PreferenceExpandable has
            // expanded as an extra second parameter. Example: a defaulted modifier's 0x30 becomes
            // 0x180, PreferenceExpandable's modifier slot. The constant 0x30 gives the fixed
            // expanded argument both flags.
            int shifted = dirty << 3;
            PreferenceExpandable(title, true, actualModifier, actualSummary, actualOnClick, actualLeading,
                    actualTrailing, titleColor, content, composer,
                    dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                    | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        // composer.F() can return null, and then no restart lambda is registered. Otherwise the
        // lambda captures the resolved values with the original changed and defaults, so a
        // re-entry that reaches the default branch resolves defaulted parameters again.
        ehj restartScope = composer.F();
        if (restartScope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            String restartSummary = actualSummary;
            Function0 restartOnClick = actualOnClick;
            Function2 restartLeading = actualLeading;
            Function2 restartTrailing = actualTrailing;
            long restartColor = titleColor;
            restartScope.a((nextComposer, nextChanged) -> restartPreferenceAlwaysExpanded(title, restartModifier,
                    restartSummary, restartOnClick, restartLeading, restartTrailing, restartColor, content, changed,
                    defaults, (y74) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Expandable item. It resolves defaults, then lays out PreferenceBasicLayout with
     * expandableContent as its body. It is the only function here that turns a defaulted
     * trailingContent into something other than null: the expandIcon lambda for the current
     * expanded value. It only reads expanded and never changes it; onClick simply goes to the
     * layout.
     */
    public static final void PreferenceExpandable(String title, boolean expanded, androidx.compose.ui.b modifier,
            String summary, Function0 onClick, Function2 leadingContent, Function2 trailingContent, long titleColor,
            Function2 content, y74 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // title and content are required non-null; summary, onClick and both slot contents may be
        // null.
        title.getClass();
        content.getClass();
        y74 composer = parentComposer.D(607764615);
        if ((changed & 6) == 0) {
            dirty = (composer.t(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // expanded is a boolean, so its slot is filled from composer.w rather than t or S.
            dirty |= composer.w(expanded) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.t(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int summaryDefault = defaults & 8;
        String actualSummary;
        if (summaryDefault != 0) {
            dirty |= 0xc00;
            actualSummary = summary;
        } else if ((changed & 0xc00) == 0) {
            actualSummary = summary;
            dirty |= composer.t(summary) ? 2048 : 1024;
        } else {
            actualSummary = summary;
        }
        int onClickDefault = defaults & 0x10;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            actualOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            actualOnClick = onClick;
            dirty |= composer.S(onClick) ? 16384 : 8192;
        } else {
            actualOnClick = onClick;
        }
        int leadingDefault = defaults & 0x20;
        Function2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0x30000;
            actualLeading = leadingContent;
        } else if ((changed & 0x30000) == 0) {
            actualLeading = leadingContent;
            dirty |= composer.S(leadingContent) ? 131072 : 65536;
        } else {
            actualLeading = leadingContent;
        }
        int trailingDefault = defaults & 0x40;
        Function2 actualTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            actualTrailing = trailingContent;
        } else {
            actualTrailing = trailingContent;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.S(trailingContent) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            // A defaulted titleColor always gets 4194304 without composer.z being called;
            // otherwise z picks 8388608 or 4194304.
            dirty |= (defaults & 0x80) == 0 && composer.z(titleColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.S(content) ? 67108864 : 33554432;
        }
        // Nine slots this time: 4793490 + 33554432 = 38347922.
        if (composer.g((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.q()) {
                composer.p();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, titleColor's slot, matching the default
                    // branch below.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.b.c_3;
                }
                if (summaryDefault != 0) {
                    actualSummary = null;
                }
                if (onClickDefault != 0) {
                    actualOnClick = null;
                }
                if (leadingDefault != 0) {
                    actualLeading = null;
                }
                if (trailingDefault != 0) {
                    // -437582543 is the key expandIcon passes to e84.n. The lambda captures
                    // expanded, so the icon follows each call's flag.
                    actualTrailing = l63.e(-437582543, true,
                            (Function2) (iconComposer, iconChanged) -> expandIcon(expanded, (y74) iconComposer,
                            (Integer) iconChanged), composer, 54);
                }
                if ((defaults & 0x80) != 0) {
                    titleColor = ((bo2) composer.d(pf4.a())).B();
                    dirty &= 0xfe3fffff;
                }
            }
            composer.L();
            if (e84.k()) {
                e84.n(607764615, dirty, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceExpandable (PreferenceItemComposable.kt:117)");
            }
            String shownSummary = actualSummary;
            // The body lambda captures title, expanded, the resolved color and summary. summary
            // reaches only expandableContent, never PreferenceBasicLayout.
            long shownColor = titleColor;
            v39 body = (columnScope, bodyComposer, bodyChanged) -> expandableContent(title, expanded, shownColor,
                    shownSummary, content, (sq2) columnScope, (y74) bodyComposer, (Integer) bodyChanged);
            actualSummary = shownSummary;
            d63 composedBody = l63.e(-814996822, true, body, composer, 54);
            // dirty >> 6 & 0xe takes the modifier from slot 2. The >> 9 shifts move onClick
            // (0xe000), leading (0x70000) and trailing (0x380000) down to 0x70, 0x380 and 0x1c00.
            // 0x30000 gives the body both flags, and 16 marks the null fifth argument as
            // defaulted.
            int shifted = dirty >> 9;
            PreferenceComposables2.PreferenceBasicLayout(actualModifier, actualOnClick, actualLeading, actualTrailing,
                    null, composedBody, composer,
                    dirty >> 6 & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 16);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        ehj restartScope = composer.F();
        if (restartScope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            String restartSummary = actualSummary;
            Function0 restartOnClick = actualOnClick;
            Function2 restartLeading = actualLeading;
            Function2 restartTrailing = actualTrailing;
            long restartColor = titleColor;
            restartScope.a((nextComposer, nextChanged) -> restartPreferenceExpandable(title, expanded,
                    restartModifier, restartSummary, restartOnClick, restartLeading, restartTrailing, restartColor,
                    content, changed, defaults, (y74) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Unlike the other bodies there is no composer.g test, so each call emits PreferenceSummary.
     */
    public static final Unit expandableSubtitleContent(String summary, i30 scope, y74 composer, int changed) {
        scope.getClass();
        if (e84.k()) {
            e84.n(-1023062691, changed, -1,
                    "com.peltador.android.devsettings.base.composables.PreferenceExpandable.<anonymous>.<anonymous> (PreferenceItemComposable.kt:131)");
        }
        PreferenceComposables2.PreferenceSummary(summary, null, 0L, composer, 0, 6);
        if (e84.k()) {
            e84.m();
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes the caller's content with changed = 0. scope is checked for null but not passed on.
     */
    public static final Unit expandableBodyContent(Function2 content, i30 scope, y74 composer, int changed) {
        scope.getClass();
        if (e84.k()) {
            e84.n(356149122, changed, -1,
                    "com.peltador.android.devsettings.base.composables.PreferenceExpandable.<anonymous>.<anonymous> (PreferenceItemComposable.kt:135)");
        }
        content.invoke(composer, 0);
        if (e84.k()) {
            e84.m();
        }
        return Unit.INSTANCE;
    }

    /**
     * Annotated-string version of PreferenceSimple. title is not null-checked, and neither title
     * nor summary has a defaults bit that is ever read, so both must be passed and either may be
     * null. There is no composer.T / composer.q branch here: each pass that runs the body
     * re-applies every default, and a defaulted inlineContent becomes kotlin.collections.g.j().
     */
    public static final void PreferenceAnnotatedSimple(androidx.compose.ui.text.b title,
            androidx.compose.ui.b modifier, androidx.compose.ui.text.b summary, Map inlineContent, Function0 onClick,
            Function2 leadingContent, Function2 trailingContent, y74 parentComposer, int changed, int defaults) {
        int dirty = changed;
        y74 composer = parentComposer.D(-1223927013);
        if ((changed & 6) == 0) {
            dirty = (composer.t(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.t(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.t(summary) ? 256 : 128;
        }
        int inlineContentDefault = defaults & 8;
        Map actualInlineContent;
        if (inlineContentDefault != 0) {
            dirty |= 0xc00;
            actualInlineContent = inlineContent;
        } else if ((changed & 0xc00) == 0) {
            actualInlineContent = inlineContent;
            dirty |= composer.S(inlineContent) ? 2048 : 1024;
        } else {
            actualInlineContent = inlineContent;
        }
        int onClickDefault = defaults & 0x10;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            actualOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            actualOnClick = onClick;
            dirty |= composer.S(onClick) ? 16384 : 8192;
        } else {
            actualOnClick = onClick;
        }
        int leadingDefault = defaults & 0x20;
        Function2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0x30000;
            actualLeading = leadingContent;
        } else if ((changed & 0x30000) == 0) {
            actualLeading = leadingContent;
            dirty |= composer.S(leadingContent) ? 131072 : 65536;
        } else {
            actualLeading = leadingContent;
        }
        int trailingDefault = defaults & 0x40;
        Function2 actualTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            actualTrailing = trailingContent;
        } else {
            actualTrailing = trailingContent;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.S(trailingContent) ? 1048576 : 524288;
            }
        }
        androidx.compose.ui.b actualModifier;
        // Seven slots: 0x92493 against 599186, the sum of the first seven lower flags.
        if (composer.g((dirty & 0x92493) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            } else {
                actualModifier = modifier;
            }
            if (inlineContentDefault != 0) {
                actualInlineContent = kotlin.collections.g.j();
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            if (leadingDefault != 0) {
                actualLeading = null;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            if (e84.k()) {
                e84.n(-1223927013, dirty, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceSimple (PreferenceItemComposable.kt:37)");
            }
            Map shownInlineContent = actualInlineContent;
            d63 body = l63.e(1041589054, true,
                    (v39) (columnScope, bodyComposer, bodyChanged) -> annotatedSimpleContent(title, shownInlineContent,
                    summary, (sq2) columnScope, (y74) bodyComposer, (Integer) bodyChanged), composer,
                    54);
            // The modifier comes from slot 1 (dirty >> 3 & 0xe). The >> 9 moves onClick, leading
            // and trailing from slots 4 to 6 into PreferenceBasicLayout's slots 1 to 3, skipping
            // summary and inlineContent, which go only into the body.
            int shifted = dirty >> 9;
            PreferenceComposables2.PreferenceBasicLayout(actualModifier, actualOnClick, actualLeading, actualTrailing,
                    null, body, composer,
                    dirty >> 3 & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 16);
            if (e84.k()) {
                e84.m();
            }
        } else {
            // With the body not run, actualModifier falls back to the raw argument. The other
            // actual values were already set to the raw arguments above.
            composer.p();
            actualModifier = modifier;
        }
        Map restartInlineContent = actualInlineContent;
        Function0 restartOnClick = actualOnClick;
        Function2 restartTrailing = actualTrailing;
        ehj restartScope = composer.F();
        if (restartScope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            Function2 restartLeading = actualLeading;
            restartScope.a((nextComposer, nextChanged) -> restartPreferenceAnnotatedSimple(title, restartModifier,
                    summary, restartInlineContent, restartOnClick, restartLeading, restartTrailing, changed, defaults,
                    (y74) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Plain-string item. title and summary may be null; a null one is left out by simpleContent.
     * Defaults are re-applied on every pass that runs the body, with no composer.q branch.
     */
    public static final void PreferenceSimple(String title, androidx.compose.ui.b modifier, String summary,
            Function0 onClick, Function2 leadingContent, Function2 trailingContent, y74 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        y74 composer = parentComposer.D(124189303);
        if ((changed & 6) == 0) {
            dirty = (composer.t(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.t(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int summaryDefault = defaults & 4;
        String actualSummary;
        if (summaryDefault != 0) {
            dirty |= 0x180;
            actualSummary = summary;
        } else if ((changed & 0x180) == 0) {
            actualSummary = summary;
            dirty |= composer.t(summary) ? 256 : 128;
        } else {
            actualSummary = summary;
        }
        int onClickDefault = defaults & 8;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            actualOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            actualOnClick = onClick;
            dirty |= composer.S(onClick) ? 2048 : 1024;
        } else {
            actualOnClick = onClick;
        }
        int leadingDefault = defaults & 0x10;
        Function2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0x6000;
            actualLeading = leadingContent;
        } else if ((changed & 0x6000) == 0) {
            actualLeading = leadingContent;
            dirty |= composer.S(leadingContent) ? 16384 : 8192;
        } else {
            actualLeading = leadingContent;
        }
        int trailingDefault = defaults & 0x20;
        Function2 actualTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            actualTrailing = trailingContent;
        } else if ((changed & 0x30000) == 0) {
            actualTrailing = trailingContent;
            dirty |= composer.S(trailingContent) ? 131072 : 65536;
        } else {
            actualTrailing = trailingContent;
        }
        // Six slots: 0x12493 against 74898, i.e. 2+16+128+1024+8192+65536.
        if (composer.g((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            }
            if (summaryDefault != 0) {
                actualSummary = null;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            if (leadingDefault != 0) {
                actualLeading = null;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            if (e84.k()) {
                e84.n(124189303, dirty, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceSimple (PreferenceItemComposable.kt:62)");
            }
            String shownSummary = actualSummary;
            d63 body = l63.e(363642586, true,
                    (v39) (columnScope, bodyComposer, bodyChanged) -> simpleContent(title, shownSummary,
                    (sq2) columnScope, (y74) bodyComposer, (Integer) bodyChanged), composer, 54);
            // dirty >> 3 & 0xe takes the modifier. The >> 6 moves onClick, leading and trailing
            // from slots 3 to 5 into slots 1 to 3 of PreferenceBasicLayout.
            int shifted = dirty >> 6;
            PreferenceComposables2.PreferenceBasicLayout(actualModifier, actualOnClick, actualLeading, actualTrailing,
                    null, body, composer,
                    dirty >> 3 & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 16);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        Function0 restartOnClick = actualOnClick;
        ehj restartScope = composer.F();
        if (restartScope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            String restartSummary = actualSummary;
            Function2 restartLeading = actualLeading;
            Function2 restartTrailing = actualTrailing;
            restartScope.a((nextComposer, nextChanged) -> restartPreferenceSimple(title, restartModifier,
                    restartSummary, restartOnClick, restartLeading, restartTrailing, changed, defaults,
                    (y74) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Switch item built on PreferenceSimple. The item's click is a cached toggleChecked over
     * onCheckedChange and checked, and the trailing slot is always switchControl, so
     * PreferenceSimple's trailingContent is never defaulted from here.
     */
    public static final void PreferenceSwitch(String title, boolean checked, Function1 onCheckedChange,
            androidx.compose.ui.b modifier, String summary, Function2 leadingContent, y74 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        // title and onCheckedChange must be non-null; checked is a primitive.
        title.getClass();
        onCheckedChange.getClass();
        y74 composer = parentComposer.D(1729142107);
        if ((changed & 6) == 0) {
            dirty = (composer.t(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.S(onCheckedChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.t(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int summaryDefault = defaults & 0x10;
        String actualSummary;
        if (summaryDefault != 0) {
            dirty |= 0x6000;
            actualSummary = summary;
        } else if ((changed & 0x6000) == 0) {
            actualSummary = summary;
            dirty |= composer.t(summary) ? 16384 : 8192;
        } else {
            actualSummary = summary;
        }
        int leadingDefault = defaults & 0x20;
        Function2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0x30000;
            actualLeading = leadingContent;
        } else if ((changed & 0x30000) == 0) {
            actualLeading = leadingContent;
            dirty |= composer.S(leadingContent) ? 131072 : 65536;
        } else {
            actualLeading = leadingContent;
        }
        // Stays 0; it is what the checked test contributes when it fails.
        int unchangedFlag = 0;
        if (composer.g((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            }
            if (summaryDefault != 0) {
                actualSummary = null;
            }
            if (leadingDefault != 0) {
                actualLeading = null;
            }
            if (e84.k()) {
                e84.n(1729142107, dirty, -1,
                        "com.peltador.android.devsettings.base.composables.PreferenceSwitch (PreferenceItemComposable.kt:171)");
            }
            // The remembered toggle is rebuilt when the callback or the checked state changes.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchangedFlag);
            // Example: (dirty & 0x380) == 256 only when onCheckedChange's slot holds exactly the
            // upper flag, set when composer.S returned true. A lower 128 or caller-supplied 0x180
            // does not force a rebuild.
            Object cachedToggle = composer.Q();
            if (toggleChanged != 0 || cachedToggle == y74.a_4.a()) {
                cachedToggle = (Function0) () -> toggleChecked(onCheckedChange, checked);
                composer.J(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            d63 switchContent = l63.e(904413052, true,
                    (Function2) (switchComposer, switchChanged) -> switchControl(checked, onCheckedChange,
                    (y74) switchComposer, (Integer) switchChanged), composer, 54);
            // dirty & 0xe forwards title. The >> 6 moves modifier and summary from slots 3 and 4
            // to PreferenceSimple's slots 1 and 2, dirty >> 3 & 0xe000 moves leading from slot 5
            // to slot 4, and 0x30000 gives switchContent both flags. onToggle's slot stays 0.
            int shifted = dirty >> 6;
            PreferenceSimple(title, actualModifier, actualSummary, onToggle, actualLeading, switchContent, composer,
                    dirty & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | dirty >> 3 & 0xe000, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        androidx.compose.ui.b restartModifier = actualModifier;
        ehj restartScope = composer.F();
        if (restartScope != null) {
            String restartSummary = actualSummary;
            Function2 restartLeading = actualLeading;
            restartScope.a((nextComposer, nextChanged) -> restartPreferenceSwitch(title, checked, onCheckedChange,
                    restartModifier, restartSummary, restartLeading, changed, defaults, (y74) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Calls onCheckedChange with the negation of the captured value, e.g. checked = true calls it
     * with false.
     */
    public static final Unit toggleChecked(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    /**
     * Text-field item built on PreferenceExpandable. title, expanded, onClick and the leading and
     * trailing content go to the expandable, while the body is textFieldContent with value,
     * onValueChange, onSubmit, keyboard options, additionalContent and the summary as label. Ten
     * 3-bit slots fill bits 1 to 30 of dirty, so trailingContent and keyboardOptions take slots 0
     * and 1 of dirty1.
     */
    public static final void PreferenceTextField(String title, String value, Function1 onValueChange,
            boolean expanded, androidx.compose.ui.b modifier, Function0 onClick, Function0 onSubmit, String summary,
            v39 additionalContent, Function2 leadingContent, Function2 trailingContent,
            androidx.compose.foundation.text.h keyboardOptions, y74 parentComposer, int changed, int changed1,
            int defaults) {
        int dirty = changed;
        // title, value and onValueChange must be non-null.
        title.getClass();
        value.getClass();
        onValueChange.getClass();
        y74 composer = parentComposer.D(-419042115);
        if ((changed & 6) == 0) {
            dirty = (composer.t(title) ? 4 : 2) | changed;
        }
        String actualValue;
        if ((changed & 0x30) == 0) {
            actualValue = value;
            dirty |= composer.t(value) ? 32 : 16;
        } else {
            actualValue = value;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.S(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.w(expanded) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.t(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int onClickDefault = defaults & 0x20;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.S(onClick) ? 131072 : 65536;
        }
        int onSubmitDefault = defaults & 0x40;
        if (onSubmitDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.S(onSubmit) ? 1048576 : 524288;
        }
        String actualSummary;
        // A defaulted summary gets 4194304 without composer.t being called; its value is derived
        // from value later.
        if ((changed & 0xc00000) == 0) {
            int summaryFlag;
            if ((defaults & 0x80) == 0) {
                actualSummary = summary;
                if (composer.t(summary)) {
                    summaryFlag = 8388608;
                } else {
                    summaryFlag = 4194304;
                }
            } else {
                actualSummary = summary;
                summaryFlag = 4194304;
            }
            dirty |= summaryFlag;
        } else {
            actualSummary = summary;
        }
        int contentDefault = defaults & 0x100;
        if (contentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.S(additionalContent) ? 67108864 : 33554432;
        }
        int leadingDefault = defaults & 0x200;
        if (leadingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.S(leadingContent) ? 536870912 : 268435456;
        }
        int trailingDefault = defaults & 0x400;
        int dirty1;
        if (trailingDefault != 0) {
            // A defaulted trailingContent gives slot 0 of dirty1 both flags.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.S(trailingContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int keyboardOptionsDefault = defaults & 0x800;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.t(keyboardOptions) ? 32 : 16;
        }
        androidx.compose.foundation.text.h finalKeyboardOptions;
        v39 actualContent;
        Function0 actualOnSubmit;
        Function0 actualOnClick;
        Function2 actualLeading;
        Function2 actualTrailing;
        // dirty holds ten slots (0x12492493 against 306783378) and dirty1 two, 0x13 against 18,
        // i.e. 2+16. Because of the ||, composer.g gets false only when both halves match.
        if (composer.g((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.T();
            androidx.compose.foundation.text.h resolvedKeyboardOptions;
            // On this path even a defaulted keyboardOptions or content stays as the raw argument,
            // which may be null.
            if ((changed & 1) != 0 && !composer.q()) {
                composer.p();
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                actualOnSubmit = onSubmit;
                actualLeading = leadingContent;
                actualTrailing = trailingContent;
                resolvedKeyboardOptions = keyboardOptions;
                actualOnClick = onClick;
                actualContent = additionalContent;
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : actualModifier;
                Function2 noLeading = null;
                actualOnClick = onClickDefault != 0 ? null : onClick;
                if (onSubmitDefault != 0) {
                    actualOnSubmit = null;
                } else {
                    actualOnSubmit = onSubmit;
                }
                // By default the summary shows the current value, unless it is blank.
                if ((defaults & 0x80) != 0) {
                    actualSummary = !StringsKt.v0(value) ? actualValue : null;
                    // 0xfe3fffff clears bits 22 to 24, which here is summary's slot.
                    dirty &= 0xfe3fffff;
                }
                if (contentDefault != 0) {
                    actualContent = PreferenceItemComposableSingletons.INSTANCE.getDefaultAdditionalContent();
                } else {
                    actualContent = additionalContent;
                }
                actualLeading = leadingDefault == 0 ? leadingContent : noLeading;
                actualTrailing = trailingDefault != 0
                        ? PreferenceItemComposableSingletons.INSTANCE.getDefaultTrailingContent()
                        : trailingContent;
                // A defaulted keyboardOptions becomes androidx.compose.foundation.text.h.g.a().
                resolvedKeyboardOptions = keyboardOptionsDefault != 0
                        ? androidx.compose.foundation.text.h.g.a()
                        : keyboardOptions;
            }
            composer.L();
            if (e84.k()) {
                e84.n(-419042115, dirty, dirty1,
                        "com.peltador.android.devsettings.base.composables.PreferenceTextField (PreferenceItemComposable.kt:208)");
            }
            // There is no titleColor parameter: the color is always taken from
            // composer.d(pf4.a()).B(), and its slot in the forwarded mask stays 0.
            long titleColor = ((bo2) composer.d(pf4.a())).B();
            androidx.compose.foundation.text.h fieldKeyboardOptions = resolvedKeyboardOptions;
            Function0 submit = actualOnSubmit;
            v39 extraContent = actualContent;
            // label is the same string as the summary, so with the default the current value shows
            // as the summary while collapsed and as the field's label when expanded.
            String label = actualSummary;
            Function2 fieldContent = (fieldComposer, fieldChanged) -> textFieldContent(submit, value, onValueChange,
                    fieldKeyboardOptions, extraContent, label, (y74) fieldComposer, (Integer) fieldChanged);
            finalKeyboardOptions = fieldKeyboardOptions;
            d63 body = l63.e(200332409, true, fieldContent, composer, 54);
            // dirty & 0xe is title. shifted6 moves expanded and modifier from slots 3 and 4 to 1
            // and 2, shifted12 moves summary (slot 7) and leading (slot 9) to 3 and 5, dirty >> 3
            // & 0xe000 moves onClick from slot 5 to 4, and dirty1 << 18 puts trailing into slot 6.
            // 0x6000000 gives the body both flags.
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            PreferenceExpandable(title, expanded, actualModifier, actualSummary, actualOnClick, actualLeading,
                    actualTrailing, titleColor, body, composer,
                    0x6000000 | dirty & 0xe | shifted6 & 0x70 | shifted6 & 0x380 | shifted12 & 0x1c00
                    | dirty >> 3 & 0xe000 | shifted12 & 0x70000 | dirty1 << 18 & 0x380000, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            // On this path the raw arguments are recorded, so the restart lambda re-enters with
            // exactly what this call received.
            composer.p();
            actualOnClick = onClick;
            actualContent = additionalContent;
            actualLeading = leadingContent;
            actualTrailing = trailingContent;
            actualOnSubmit = onSubmit;
            finalKeyboardOptions = keyboardOptions;
        }
        // Registers the restart only when composer.F() is non-null, passing both original masks so
        // PreferenceTextField sees the same defaults bits again.
        ehj restartScope = composer.F();
        if (restartScope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            Function0 restartOnClick = actualOnClick;
            Function0 restartOnSubmit = actualOnSubmit;
            String restartSummary = actualSummary;
            v39 restartContent = actualContent;
            Function2 restartLeading = actualLeading;
            Function2 restartTrailing = actualTrailing;
            androidx.compose.foundation.text.h restartKeyboardOptions = finalKeyboardOptions;
            restartScope.a((nextComposer, nextChanged) -> restartPreferenceTextField(title, value, onValueChange,
                    expanded, restartModifier, restartOnClick, restartOnSubmit, restartSummary, restartContent,
                    restartLeading, restartTrailing, restartKeyboardOptions, changed, changed1, defaults,
                    (y74) nextComposer, (Integer) nextChanged));
        }
    }
}
