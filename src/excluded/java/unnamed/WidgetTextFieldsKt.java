/*
 * Compose text inputs for an email address, a password with a show/hide toggle and a
 * length-limited verification code, plus a shared coloured label and a column that can show an
 * error message under a field. EmailTextField and PasswordTextField fill in missing arguments and
 * create a focus flag and a FocusRequester. They then pass a content lambda to
 * InputWithInlineError, which draws that content and, when asked, the error text below it. The
 * content functions build the field modifiers, keyboard handlers and change handlers, and use
 * InputTextFieldLabel and outlinedTextFieldColors for the label and colours. Every composable ends
 * by handing scope.a a lambda that calls its matching *Frame method with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import com.peltador.subauth.ui.login.helpers.ErrorDisplayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class WidgetTextFieldsKt {
    /**
     * Label-slot body for VerificationCodeTextField. When g agrees, it draws InputTextFieldLabel
     * with the placeholder text and reads the focus flag from the holder at draw time; otherwise
     * only p runs. The trailing defaults value 16 equals InputTextFieldLabel's modifier bit
     * (0x10), so the null modifier passed here is replaced there by Modifier.Companion.
     */
    public static Unit verificationCodeContent(String placeholder, boolean enabled, yyd focused, boolean isError,
            y74 composer, int $changed) {
        if (composer.g(($changed & 3) != 2, $changed & 1)) {
            if (e84.k()) {
                e84.n(352212598, $changed, -1,
                        "com.peltador.subauth.ui.ui.widgets.VerificationCodeTextField.<anonymous> (TextFields.kt:169)");
            }
            // The Boolean cast relies on the holder's contents: VerificationCodeTextField creates
            // it from Boolean.FALSE, and its focus callback writes isFocused() into it.
            InputTextFieldLabel(placeholder, enabled, (Boolean) focused.getValue(), isError, null, composer, 0, 16);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Target of the lambda that InputTextFieldLabel gives to scope.a. It replays the captured
     * arguments and the original defaults, ORs bit 0 into the captured changed value before
     * passing it through i5i.a, and ignores $recomposeChanged. It returns Unit so it fits the
     * two-argument lambda shape.
     */
    public static Unit InputTextFieldLabelFrame(String $label, boolean $enabled, boolean $focused, boolean $isError,
            Modifier $modifier, int $$changed, int $$default, y74 $composer, int $recomposeChanged) {
        InputTextFieldLabel($label, $enabled, $focused, $isError, $modifier, $composer, i5i.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Replays EmailTextField with the values captured at the end of its previous run. Bit 0 is
     * forced into the changed flags, and the original defaults mask is passed through unchanged.
     */
    public static Unit EmailTextFieldFrame(Modifier $modifier, yyd $textState, LoginState.Error $errorUiState,
            boolean $enabled, boolean $isError, Function1 $onValueChange, Function0 $onImeDone, int $$changed,
            int $$default, y74 $composer, int $recomposeChanged) {
        EmailTextField($modifier, $textState, $errorUiState, $enabled, $isError, $onValueChange, $onImeDone, $composer,
                i5i.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Email input. Each defaults bit stands for a missing argument: 1 modifier becomes
     * Modifier.Companion, 2 textState becomes a holder around an empty y1n, 4 errorUiState becomes
     * null, 8 enabled becomes false, 0x10 isError becomes true, 0x20 onValueChange becomes a no-op
     * and 0x40 onImeDone becomes a no-op. It then creates the focus flag and FocusRequester,
     * decides whether the error is shown inline, picks the text colour and wraps
     * emailTextFieldContent in InputWithInlineError.
     */
    public static final void EmailTextField(Modifier modifier, yyd textState, LoginState.Error errorUiState,
            boolean enabled, boolean isError, Function1 onValueChange, Function0 onImeDone, y74 composer, int changed,
            int defaults) {
        // dirty starts from the caller's flags and gains one three-bit group per parameter, in
        // parameter order. modifier uses mask 6, textState 0x30, errorUiState 0x180, enabled
        // 0xc00, isError 0x6000, onValueChange 0x30000 and onImeDone 0x180000.
        int dirty = changed;
        y74 composer2 = composer.D(1833292493);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // A defaulted argument fills both bits of its group. If the caller left the group empty,
        // the check result picks the upper value (4 here) when true and the lower (2) when false.
        // If the caller already filled the group, it is kept as given.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.t(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int textStateDefault = defaults & 2;
        yyd textState2;
        if (textStateDefault != 0) {
            dirty |= 0x30;
            textState2 = textState;
        } else if ((changed & 0x30) == 0) {
            textState2 = textState;
            dirty |= composer2.t(textState) ? 32 : 16;
        } else {
            textState2 = textState;
        }
        int errorUiStateDefault = defaults & 4;
        LoginState.Error errorUiState2;
        if (errorUiStateDefault != 0) {
            dirty |= 0x180;
            errorUiState2 = errorUiState;
        } else if ((changed & 0x180) == 0) {
            errorUiState2 = errorUiState;
            // errorUiState and the two lambdas are checked with S, modifier and textState with t,
            // and the two booleans with w. Each only sets its group's upper or lower value.
            dirty |= composer2.S(errorUiState) ? 256 : 128;
        } else {
            errorUiState2 = errorUiState;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.w(enabled) ? 2048 : 1024;
        }
        int isErrorDefault = defaults & 0x10;
        if (isErrorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.w(isError) ? 16384 : 8192;
        }
        int onValueChangeDefault = defaults & 0x20;
        if (onValueChangeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer2.S(onValueChange) ? 131072 : 65536;
        }
        int onImeDoneDefault = defaults & 0x40;
        if (onImeDoneDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.S(onImeDone) ? 1048576 : 524288;
        }
        Function0 onImeDone2;
        Function1 onValueChange2;
        // The mask 0x92493 keeps bit 0 plus the lower bit of all seven groups, and 599186 is that
        // mask without bit 0. Example: if every check came back false, each group holds its lower
        // value, the masked dirty equals 599186, and g receives false. One true check, such as
        // modifier's 4, clears bit 1, so g receives true.
        if (composer2.g((dirty & 0x92493) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                // Defaults are applied only inside the accepted branch, so the values captured for
                // the restart lambda are the resolved ones when g agrees.
                modifier2 = Modifier.Companion;
            }
            if (textStateDefault != 0) {
                Object rememberedText = composer2.Q();
                if (rememberedText == y74.a_4.a()) {
                    // The default text holder comes from fbl.j around a y1n built with an empty
                    // string. It is created only when Q returns the y74.a_4.a() sentinel, and then
                    // handed to J; the same pattern guards every remembered object below.
                    rememberedText = fbl.j(new y1n("", 0L, null, 6, null), null, 2, null);
                    composer2.J(rememberedText);
                }
                textState2 = (yyd) rememberedText;
            }
            if (errorUiStateDefault != 0) {
                errorUiState2 = null;
            }
            if (enabledDefault != 0) {
                // Without explicit arguments the email field starts disabled and in the error
                // state. This differs from PasswordTextField, whose enabled default is true.
                enabled = false;
            }
            if (isErrorDefault != 0) {
                isError = true;
            }
            if (onValueChangeDefault != 0) {
                Object rememberedValueChange = composer2.Q();
                if (rememberedValueChange == y74.a_4.a()) {
                    // Default handlers point at the empty static lambdas further down, so a
                    // missing callback silently ignores edits and the IME action.
                    rememberedValueChange = (Function1) value -> EmailTextField$lambda$1$lambda$0((String) value);
                    composer2.J(rememberedValueChange);
                }
                onValueChange2 = (Function1) rememberedValueChange;
            } else {
                onValueChange2 = onValueChange;
            }
            if (onImeDoneDefault != 0) {
                Object rememberedImeDone = composer2.Q();
                if (rememberedImeDone == y74.a_4.a()) {
                    rememberedImeDone = (Function0) () -> EmailTextField$lambda$3$lambda$2();
                    composer2.J(rememberedImeDone);
                }
                onImeDone2 = (Function0) rememberedImeDone;
            } else {
                onImeDone2 = onImeDone;
            }
            if (e84.k()) {
                e84.n(1833292493, dirty, -1, "com.peltador.subauth.ui.ui.widgets.EmailTextField (TextFields.kt:70)");
            }
            // The focus manager is read once per pass through composer2.d with
            // CompositionLocalsKt.g(). It is captured by the keyboard handler and the change
            // handler so both can call wm8.l before onImeDone.
            wm8 focusManager = (wm8) composer2.d(CompositionLocalsKt.g());
            Object rememberedFocus = composer2.Q();
            y74.a composerCompanion = y74.a_4;
            if (rememberedFocus == composerCompanion.a()) {
                // The focus flag starts as Boolean.FALSE. The focus callback in
                // emailTextFieldContent writes it, and the label lambda reads it to choose the
                // label colour.
                rememberedFocus = fbl.j(Boolean.FALSE, null, 2, null);
                composer2.J(rememberedFocus);
            }
            yyd focusState = (yyd) rememberedFocus;
            Object rememberedRequester = composer2.Q();
            if (rememberedRequester == composerCompanion.a()) {
                // The requester is only attached through fn8.a in emailTextFieldContent; no code
                // here calls it to move focus.
                rememberedRequester = new FocusRequester();
                composer2.J(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            boolean emailInlineError;
            // The message is shown under the email field only for an EmailInline display type. A
            // non-null error with PasswordInline or any other type sets the flag false, so
            // InputWithInlineError draws no text for it here.
            if (errorUiState2 != null && errorUiState2.getErrorDisplayType() == ErrorDisplayType.EmailInline) {
                emailInlineError = true;
            } else {
                emailInlineError = false;
            }
            String emailAddressAccessibility = xvl.c(com.peltador.android.R.string.subauth_email_first_screen_email_address_accessibility,
                    composer2, 0);
            long labelColor;
            // isError selects the palette text colour, otherwise the disabled colour. Despite the
            // local's name, the value becomes textColor in emailTextFieldContent and styles the
            // typed text, not the label. Each branch sits in its own u/r pair with a distinct key.
            if (isError) {
                composer2.u(813271307);
                labelColor = po2.B(AppTheme.INSTANCE.getPalette(composer2, 0).getTextColor());
                composer2.r();
            } else {
                composer2.u(813350760);
                labelColor = po2.B(AppTheme.INSTANCE.getPalette(composer2, 0).getDisabledColor());
                composer2.r();
            }
            // Copies into effectively final locals so the content lambda can capture the resolved
            // values rather than the parameters.
            Modifier contentModifier = modifier2;
            yyd contentTextState = textState2;
            Function0 contentOnImeDone = onImeDone2;
            Function1 contentOnValueChange = onValueChange2;
            boolean contentIsError = isError;
            boolean contentEnabled = enabled;
            boolean contentInlineError = emailInlineError;
            // isError is passed into emailTextFieldContent's readOnly position, and
            // emailInlineError to both the label and the field. In the flags, dirty >> 6 & 0xe
            // moves errorUiState's group (bits 7-8) to bits 1-2, and 0x180 fills the content
            // group. As a result, InputWithInlineError checks only showError itself with w.
            InputWithInlineError(errorUiState2, emailInlineError,
                    l63.e(-153102241, true,
                    (Function2) (contentComposer, contentChanged) -> emailTextFieldContent(contentModifier,
                    focusRequester, emailAddressAccessibility, contentTextState, focusManager, contentOnImeDone,
                    labelColor, contentOnValueChange, contentIsError, contentEnabled, contentInlineError, focusState,
                    (y74) contentComposer, (Integer) contentChanged), composer2, 54), composer2,
                    dirty >> 6 & 0xe | 0x180, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            // When g refuses, no defaults are resolved. The incoming arguments, including a null
            // modifier or textState that the defaults mask marks as missing, are captured for the
            // restart exactly as they came.
            composer2.p();
            onValueChange2 = onValueChange;
            onImeDone2 = onImeDone;
        }
        LoginState.Error restartErrorUiState = errorUiState2;
        // F can return null, and then no restart lambda is registered. Otherwise the lambda
        // replays EmailTextFieldFrame with the values above plus the original changed and
        // defaults, so the defaults bits are evaluated again on that call.
        ehj scope = composer2.F();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            yyd restartTextState = textState2;
            boolean restartEnabled = enabled;
            boolean restartIsError = isError;
            Function1 restartOnValueChange = onValueChange2;
            Function0 restartOnImeDone = onImeDone2;
            scope.a((restartComposer, restartChanged) -> EmailTextFieldFrame(restartModifier, restartTextState,
                    restartErrorUiState, restartEnabled, restartIsError, restartOnValueChange, restartOnImeDone,
                    changed, defaults, (y74) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Default onValueChange for the email field: accepts the new text and does nothing with it.
     */
    public static final Unit EmailTextField$lambda$1$lambda$0(String newValue) {
        return Unit.INSTANCE;
    }

    /**
     * Default onImeDone for the email field: does nothing.
     */
    public static final Unit EmailTextField$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Focus callback: copies isFocused() from the focus event into the shared flag, which the
     * label lambda uses to choose between the focused and plain label colours.
     */
    public static final Unit EmailTextField$lambda$17$lambda$14(yyd focusState, jn8 it) {
        focusState.setValue(it.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Email semantics: passes the accessibility string to SemanticsPropertiesKt.e0 and the value
     * of androidx.compose.ui.autofill.d.a_4.d() to f0. The password field passes b() from the same
     * object instead.
     */
    public static final Unit EmailTextField$lambda$17$lambda$16$lambda$15(String $emailAddressAccessibility,
            v1k $this$semantics) {
        SemanticsPropertiesKt.e0($this$semantics, $emailAddressAccessibility);
        SemanticsPropertiesKt.f0($this$semantics, androidx.compose.ui.autofill.d.a_4.d());
        return Unit.INSTANCE;
    }

    /**
     * Keyboard handler for the email field, placed in the onNext position of KeyboardActions by
     * emailTextFieldContent. It calls wm8.l on the focus manager with false before running
     * onImeDone.
     */
    public static final Unit EmailTextField$lambda$7$lambda$6$lambda$5(wm8 $focusManager, Function0 $onImeDone,
            eib $this$KeyboardActions) {
        wm8.l($focusManager, false, 1, null);
        $onImeDone.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit EmailTextField$lambda$9$lambda$8(yyd $textState, Function1 $onValueChange,
            wm8 $focusManager, Function0 $onImeDone, y1n it) {
        // A newline typed into the field acts as the IME action instead of being kept
        if (!StringsKt.e0(it.k(), "\n", false, 2, null)) {
            // The whole new value is stored first, and only then is onValueChange given the String
            // from k() of the stored value. The callback therefore sees exactly what the holder
            // now contains. A value containing a newline is neither stored nor reported.
            $textState.setValue(it);
            $onValueChange.invoke(((y1n) $textState.getValue()).k());
        } else {
            wm8.l($focusManager, false, 1, null);
            $onImeDone.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Email label slot. When enabled, it draws InputTextFieldLabel with the email label string and
     * the live focus flag, and passes the inline-error flag as isError, so only an EmailInline
     * error turns the label red. When disabled, it draws nothing inside an empty u/r pair. The
     * semantics lambda given to f1k.a does nothing and is built only on the Q sentinel.
     */
    public static final Unit EmailTextField$lambda$13$lambda$12$lambda$11$lambda$10(boolean $enabled, yyd $focused,
            boolean $emailInlineErrorState, y74 $composer, int $changed) {
        if ($composer.g(($changed & 3) != 2, $changed & 1)) {
            if (e84.k()) {
                e84.n(1882853509, $changed, -1,
                        "com.peltador.subauth.ui.ui.widgets.EmailTextField.<anonymous>.<anonymous> (TextFields.kt:112)");
            }
            if ($enabled) {
                $composer.u(-183934132);
                String label = xvl.c(com.peltador.android.R.string.subauth_email_field_label, $composer, 0);
                boolean focused = (Boolean) $focused.getValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Object rememberedSemantics = $composer.Q();
                if (rememberedSemantics == y74.a_4.a()) {
                    rememberedSemantics = (Function1) receiver -> EmailTextField$lambda$13$lambda$12$lambda$11$lambda$10$lambda$9(
                            (v1k) receiver);
                    $composer.J(rememberedSemantics);
                }
                InputTextFieldLabel(label, $enabled, focused, $emailInlineErrorState,
                        f1k.a(modifierCompanion, (Function1) rememberedSemantics), $composer, 0, 0);
                $composer.r();
            } else {
                $composer.u(-183592419);
                $composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty semantics block for the email label modifier.
     */
    public static final Unit EmailTextField$lambda$13$lambda$12$lambda$11$lambda$10$lambda$9(v1k it) {
        return Unit.INSTANCE;
    }

    /**
     * Draws a text label through k5n.h with o9n.i(16) and FontWeight.Companion.k(). The colour is
     * chosen in priority order: error, then enabled and focused, then enabled, then disabled.
     * Example: enabled=true, focused=false, isError=false gives the palette label colour;
     * isError=true wins even when disabled. Only modifier can be defaulted (bit 0x10); the four
     * other arguments are always compared unless the caller filled their groups.
     */
    public static final void InputTextFieldLabel(String label, boolean enabled, boolean focused, boolean isError,
            Modifier modifier, y74 composer, int changed, int defaults) {
        int dirty = changed;
        y74 composer2 = composer.D(1061156194);
        if ((changed & 6) == 0) {
            dirty = (composer2.t(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.w(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.w(focused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.w(isError) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composer2.t(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // The mask 0x2493 keeps bit 0 and the lower bit of the five groups, and 9362 is that mask
        // without bit 0. So g receives false only when all five checks came back false or were
        // pre-filled, and bit 0 of changed is clear.
        if (composer2.g((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (e84.k()) {
                e84.n(1061156194, dirty, -1, "com.peltador.subauth.ui.ui.widgets.InputTextFieldLabel (TextFields.kt:355)");
            }
            long color;
            if (isError) {
                composer2.u(1863859719);
                // The error colour is d() of the theme colours, the same value
                // InputWithInlineError uses for the message text, so label and message match.
                color = AppTheme.INSTANCE.getColors(composer2, 0).d();
                composer2.r();
            } else if (enabled && focused) {
                composer2.u(1863862571);
                color = po2.B(AppTheme.INSTANCE.getPalette(composer2, 0).getFocusedColor());
                composer2.r();
            } else if (enabled) {
                composer2.u(1863864907);
                color = po2.B(AppTheme.INSTANCE.getPalette(composer2, 0).getLabelColor());
                composer2.r();
            } else {
                composer2.u(1863867147);
                color = po2.B(AppTheme.INSTANCE.getPalette(composer2, 0).getDisabledColor());
                composer2.r();
            }
            FontWeight fontWeight = FontWeight.Companion.k();
            // dirty & 0xe carries the label's group through unchanged, and dirty >> 9 & 0x70 moves
            // the modifier group from bits 13-14 to bits 4-5 of k5n.h's flags. The remaining bits
            // are fixed constants of this call.
            k5n.h(label, modifier2, color, o9n.i(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer2, dirty & 0xe | 0x30c00 | dirty >> 9 & 0x70, 0, 131024);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer2.p();
        }
        // Registers a restart that replays InputTextFieldLabelFrame with the resolved modifier and
        // the untouched label, enabled, focused and isError values.
        ehj scope = composer2.F();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            scope.a((restartComposer, restartChanged) -> InputTextFieldLabelFrame(label, enabled, focused, isError,
                    restartModifier, changed, defaults, (y74) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Column-style wrapper. It builds a measure policy with androidx.compose.foundation.layout.f.a
     * from c.a.j() and xo.a_4.k(), opens a node, runs content, then adds the error message when an
     * error object exists and showError is true. errorUiState defaults to null and showError to
     * false; content has no default bit.
     */
    public static final void InputWithInlineError(LoginState.Error errorUiState, boolean showError, Function2 content,
            y74 composer, int changed, int defaults) {
        int dirty = changed;
        y74 composer2 = composer.D(1633667665);
        int errorUiStateDefault = defaults & 1;
        LoginState.Error errorUiState2;
        if (errorUiStateDefault != 0) {
            dirty = changed | 6;
            errorUiState2 = errorUiState;
        } else if ((changed & 6) == 0) {
            errorUiState2 = errorUiState;
            dirty = (composer2.S(errorUiState) ? 4 : 2) | changed;
        } else {
            errorUiState2 = errorUiState;
        }
        int showErrorDefault = defaults & 2;
        if (showErrorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.w(showError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.S(content) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the lower bits of the errorUiState, showError and content
        // groups, and 146 is that mask without bit 0.
        if (composer2.g((dirty & 0x93) != 146, dirty & 1)) {
            if (errorUiStateDefault != 0) {
                errorUiState2 = null;
            }
            if (showErrorDefault != 0) {
                showError = false;
            }
            if (e84.k()) {
                e84.n(1633667665, dirty, -1, "com.peltador.subauth.ui.ui.widgets.InputWithInlineError (TextFields.kt:301)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            v1d measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(),
                    xo.a_4.k(), composer2, 0);
            // The node setup reads a hash from j64.b, the locals from h() and the modifier
            // materialised with ComposedModifierKt.e. These are stored into the node below in a
            // fixed order.
            int compositeKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 localMap = composer2.h();
            Modifier materialized = ComposedModifierKt.e(composer2, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            // j64.d() runs only when E returns null. This happens before the node is opened with
            // m.
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            // C decides whether V receives the node constructor or i is called instead. Both paths
            // are followed by the same z6o updates.
            if (composer2.C()) {
                composer2.V(constructor);
            } else {
                composer2.i();
            }
            y74 updater = z6o.c(composer2);
            z6o.g(updater, measurePolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, compositeKeyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            uq2 columnScope = uq2.a;
            // content is invoked between m and the closing k, so the field and the optional
            // message are children of the same node. dirty >> 6 & 0xe hands content its own group
            // from bits 7-8.
            content.invoke(composer2, dirty >> 6 & 0xe);
            // Both branches open and close a u/r pair with different keys. The message branch also
            // requires showError, so an error object alone draws nothing; EmailTextField and
            // PasswordTextField pass their display-type flags here.
            if (errorUiState2 != null && showError) {
                composer2.u(1013819911);
                String message = errorUiState2.getMessage();
                AppTheme theme = AppTheme.INSTANCE;
                // The message style copies typography h() and overrides only the colour, with d()
                // from the theme colours.
                TextStyle style = TextStyle.c(theme.getTypography(composer2, 0).h(), theme.getColors(composer2, 0).d(),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                        null, null, 0, 0, null, 16777214, null);
                // The message text comes from getMessage() and is laid out through qnf.q with
                // tz6.i(16.0F) and tz6.i(5.0F) in its first two value positions.
                k5n.h(message, qnf.q(modifierCompanion, tz6.i(16.0F), tz6.i(5.0F), 0.0F, 0.0F, 12, null), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 65532);
                composer2.r();
            } else {
                composer2.u(1014075847);
                composer2.r();
            }
            // Closes the node opened by m; it must remain after the message branch, or the message
            // would fall outside this node.
            composer2.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer2.p();
        }
        // Restart replays InputWithInlineErrorFrame with the resolved error and flag but the same
        // content lambda.
        ehj scope = composer2.F();
        if (scope != null) {
            LoginState.Error restartErrorUiState = errorUiState2;
            boolean restartShowError = showError;
            scope.a((restartComposer, restartChanged) -> InputWithInlineErrorFrame(restartErrorUiState,
                    restartShowError, content, changed, defaults, (y74) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Password input. Defaults: 1 modifier becomes Modifier.Companion, 2 textState becomes a
     * holder around an empty y1n, 4 errorUiState becomes null, 8 enabled becomes true, 0x10
     * onValueChange becomes a no-op and 0x20 onImeDone becomes a no-op. Unlike the email field it
     * has no isError argument; the label's error state comes only from a PasswordInline error. It
     * adds a visibility flag that the trailing icon toggles.
     */
    public static final void PasswordTextField(Modifier modifier, yyd textState, LoginState.Error errorUiState,
            boolean enabled, Function1 onValueChange, Function0 onImeDone, y74 composer, int changed, int defaults) {
        int dirty = changed;
        y74 composer2 = composer.D(-563620490);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.t(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int textStateDefault = defaults & 2;
        yyd textState2;
        if (textStateDefault != 0) {
            dirty |= 0x30;
            textState2 = textState;
        } else if ((changed & 0x30) == 0) {
            textState2 = textState;
            dirty |= composer2.t(textState) ? 32 : 16;
        } else {
            textState2 = textState;
        }
        int errorUiStateDefault = defaults & 4;
        LoginState.Error errorUiState2;
        if (errorUiStateDefault != 0) {
            dirty |= 0x180;
            errorUiState2 = errorUiState;
        } else if ((changed & 0x180) == 0) {
            errorUiState2 = errorUiState;
            dirty |= composer2.S(errorUiState) ? 256 : 128;
        } else {
            errorUiState2 = errorUiState;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.w(enabled) ? 2048 : 1024;
        }
        int onValueChangeDefault = defaults & 0x10;
        Function1 onValueChange2;
        if (onValueChangeDefault != 0) {
            dirty |= 0x6000;
            onValueChange2 = onValueChange;
        } else if ((changed & 0x6000) == 0) {
            onValueChange2 = onValueChange;
            dirty |= composer2.S(onValueChange) ? 16384 : 8192;
        } else {
            onValueChange2 = onValueChange;
        }
        int onImeDoneDefault = defaults & 0x20;
        if (onImeDoneDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer2.S(onImeDone) ? 131072 : 65536;
        }
        Function0 onImeDone2;
        // The mask 0x12493 keeps bit 0 and the lower bit of the six groups, and 74898 is that mask
        // without bit 0. Example: all six checks false gives 74898 after masking, so g receives
        // false.
        if (composer2.g((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (textStateDefault != 0) {
                Object rememberedText = composer2.Q();
                if (rememberedText == y74.a_4.a()) {
                    rememberedText = fbl.j(new y1n("", 0L, null, 6, null), null, 2, null);
                    composer2.J(rememberedText);
                }
                textState2 = (yyd) rememberedText;
            }
            if (errorUiStateDefault != 0) {
                errorUiState2 = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onValueChangeDefault != 0) {
                Object rememberedValueChange = composer2.Q();
                if (rememberedValueChange == y74.a_4.a()) {
                    rememberedValueChange = (Function1) value -> PasswordTextField$lambda$3$lambda$2$lambda$1$lambda$0(
                            (String) value);
                    composer2.J(rememberedValueChange);
                }
                // onValueChange2 already holds the argument from the flag checks above, so only
                // the defaulted case needs an assignment here.
                onValueChange2 = (Function1) rememberedValueChange;
            }
            if (onImeDoneDefault != 0) {
                Object rememberedImeDone = composer2.Q();
                if (rememberedImeDone == y74.a_4.a()) {
                    rememberedImeDone = (Function0) () -> passwordDefaultOnImeDone();
                    composer2.J(rememberedImeDone);
                }
                onImeDone2 = (Function0) rememberedImeDone;
            } else {
                onImeDone2 = onImeDone;
            }
            if (e84.k()) {
                e84.n(-563620490, dirty, -1, "com.peltador.subauth.ui.ui.widgets.PasswordTextField (TextFields.kt:213)");
            }
            wm8 focusManager = (wm8) composer2.d(CompositionLocalsKt.g());
            Object rememberedFocus = composer2.Q();
            y74.a composerCompanion = y74.a_4;
            if (rememberedFocus == composerCompanion.a()) {
                rememberedFocus = fbl.j(Boolean.FALSE, null, 2, null);
                composer2.J(rememberedFocus);
            }
            yyd focused = (yyd) rememberedFocus;
            Object rememberedRequester = composer2.Q();
            if (rememberedRequester == composerCompanion.a()) {
                rememberedRequester = new FocusRequester();
                composer2.J(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            // The visibility flag starts as Boolean.FALSE, so the password is first shown through
            // the auf transformation. passwordTrailingIcon's click lambda flips it.
            Object rememberedVisible = composer2.Q();
            if (rememberedVisible == composerCompanion.a()) {
                rememberedVisible = fbl.j(Boolean.FALSE, null, 2, null);
                composer2.J(rememberedVisible);
            }
            yyd passwordVisible = (yyd) rememberedVisible;
            boolean passwordInlineError;
            // Only a PasswordInline display type places the message under the password field; for
            // other types the error object still reaches InputWithInlineError but is not drawn.
            if (errorUiState2 != null && errorUiState2.getErrorDisplayType() == ErrorDisplayType.PasswordInline) {
                passwordInlineError = true;
            } else {
                passwordInlineError = false;
            }
            String passwordAccessibility = xvl.c(com.peltador.android.R.string.subauth_registration_screen_password_accessibility,
                    composer2, 0);
            Modifier contentModifier = modifier2;
            yyd contentTextState = textState2;
            Function0 contentOnImeDone = onImeDone2;
            Function1 contentOnValueChange = onValueChange2;
            boolean contentEnabled = enabled;
            boolean contentInlineError = passwordInlineError;
            // The same flag packing as in EmailTextField: errorUiState's group moves to bits 1-2
            // and the content group is pre-filled with 0x180.
            InputWithInlineError(errorUiState2, passwordInlineError,
                    l63.e(-1023337308, true,
                    (Function2) (contentComposer, contentChanged) -> passwordTextFieldContent(contentModifier,
                    focusRequester, contentTextState, passwordAccessibility, passwordVisible, focusManager,
                    contentOnImeDone, contentOnValueChange, contentEnabled, contentInlineError, focused,
                    (y74) contentComposer, (Integer) contentChanged), composer2, 54), composer2,
                    dirty >> 6 & 0xe | 0x180, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            // On the refused path, onValueChange2 keeps the argument set during the flag checks,
            // and onImeDone2 is taken directly from the parameter.
            composer2.p();
            onImeDone2 = onImeDone;
        }
        // The restart captures the resolved values, including the remembered default lambdas,
        // together with the original changed and defaults.
        LoginState.Error restartErrorUiState = errorUiState2;
        ehj scope = composer2.F();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            yyd restartTextState = textState2;
            boolean restartEnabled = enabled;
            Function1 restartOnValueChange = onValueChange2;
            Function0 restartOnImeDone = onImeDone2;
            scope.a((restartComposer, restartChanged) -> PasswordTextFieldFrame(restartModifier, restartTextState,
                    restartErrorUiState, restartEnabled, restartOnValueChange, restartOnImeDone, changed, defaults,
                    (y74) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Default onValueChange for the password field: ignores the text.
     */
    public static final Unit PasswordTextField$lambda$3$lambda$2$lambda$1$lambda$0(String newValue) {
        return Unit.INSTANCE;
    }

    /**
     * Default onImeDone for the password field: does nothing.
     */
    public static final Unit passwordDefaultOnImeDone() {
        return Unit.INSTANCE;
    }

    /**
     * Records every focus change in the shared flag. Losing focus leaves the value as it is.
     * Gaining focus rebuilds the value from the current text only, with c7n.a of its length; for
     * the text "abc" that is c7n.a(3).
     */
    public static final Unit passwordFocusChanged(yyd focused, yyd textState, jn8 it) {
        focused.setValue(it.isFocused());
        if (it.isFocused()) {
            // Moves the cursor to the end of the entered password
            textState.setValue(new y1n(((y1n) textState.getValue()).k(),
                    c7n.a(((y1n) textState.getValue()).k().length()), null, 4, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Password semantics: the accessibility string goes to e0, and
     * androidx.compose.ui.autofill.d.a_4.b() goes to f0.
     */
    public static final Unit passwordSemantics(String passwordAccessibility, v1k $this$semantics) {
        SemanticsPropertiesKt.e0($this$semantics, passwordAccessibility);
        SemanticsPropertiesKt.f0($this$semantics, androidx.compose.ui.autofill.d.a_4.b());
        return Unit.INSTANCE;
    }

    /**
     * Handler placed in the onDone position of KeyboardActions. It calls wm8.l with false, then
     * onImeDone.
     */
    public static final Unit PasswordTextField$lambda$4$lambda$8$lambda$7$lambda$6(wm8 $focusManager,
            Function0 $onImeDone, eib $this$KeyboardActions) {
        wm8.l($focusManager, false, 1, null);
        $onImeDone.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit PasswordTextField$lambda$4$lambda$11$lambda$10(yyd $textState, Function1 $onValueChange,
            wm8 $focusManager, Function0 $onImeDone, y1n it) {
        // A newline typed into the field acts as the IME action instead of being kept
        if (!StringsKt.e0(it.k(), "\n", false, 2, null)) {
            // As in the email handler, the holder is updated before onValueChange reads the text
            // back out of it.
            $textState.setValue(it);
            $onValueChange.invoke(((y1n) $textState.getValue()).k());
        } else {
            wm8.l($focusManager, false, 1, null);
            $onImeDone.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Password label slot: the password label string, the live focus flag, and the inline-error
     * flag as isError. The defaults value 16 lets InputTextFieldLabel supply Modifier.Companion
     * for the null modifier.
     */
    public static final Unit PasswordTextField$lambda$4$lambda$3(boolean $enabled, yyd $focused, boolean $isError,
            y74 $composer, int $changed) {
        if ($composer.g(($changed & 3) != 2, $changed & 1)) {
            if (e84.k()) {
                e84.n(1732371646, $changed, -1,
                        "com.peltador.subauth.ui.ui.widgets.PasswordTextField.<anonymous>.<anonymous> (TextFields.kt:285)");
            }
            InputTextFieldLabel(xvl.c(com.peltador.android.R.string.subauth_password_label, $composer, 0), $enabled,
                    (Boolean) $focused.getValue(), $isError, null, $composer, 0, 16);
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing slot of the password field. It builds a row with a height of tz6.i(54.0F) that is
     * made clickable, where a click flips the visibility flag. Inside, two tel.a spacers of
     * tz6.i(6.0F) sit around PasswordVisibilityIndicator. That call passes 0L with defaults 2, so
     * the indicator uses the palette action colour instead of the 0L colour.
     */
    public static final Unit passwordTrailingIcon(yyd passwordVisible, y74 composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(-782129637, changed, -1,
                        "com.peltador.subauth.ui.ui.widgets.PasswordTextField.<anonymous>.<anonymous> (TextFields.kt:259)");
            }
            xo.c verticalAlignment = xo.a_4.i();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier heightModifier = SizeKt.i(modifierCompanion, tz6.i(54.0F));
            // The click lambda is created only on the Q sentinel and holds the passwordVisible
            // holder it first saw.
            Object rememberedToggle = composer.Q();
            if (rememberedToggle == y74.a_4.a()) {
                rememberedToggle = (Function0) () -> PasswordTextField$lambda$4$lambda$5$lambda$4(passwordVisible);
                composer.J(rememberedToggle);
            }
            Modifier clickableModifier = ClickableKt.q(heightModifier, false, null, null, null,
                    (Function0) rememberedToggle, 15, null);
            v1d measurePolicy = androidx.compose.foundation.layout.w.b(androidx.compose.foundation.layout.c.a.i(),
                    verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(j64.b(composer, 0));
            n94 localMap = composer.h();
            Modifier materialized = ComposedModifierKt.e(composer, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (composer.E() == null) {
                j64.d();
            }
            composer.m();
            if (composer.C()) {
                composer.V(constructor);
            } else {
                composer.i();
            }
            y74 updater = z6o.c(composer);
            z6o.g(updater, measurePolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, compositeKeyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            esi rowScope = esi.a;
            tel.a(SizeKt.w(modifierCompanion, tz6.i(6.0F)), composer, 6);
            PasswordVisibilityIndicator((Boolean) passwordVisible.getValue(), 0L, composer, 0, 2);
            tel.a(SizeKt.w(modifierCompanion, tz6.i(6.0F)), composer, 6);
            composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Inverts the visibility flag. When it is true, passwordTextFieldContent picks u8p.a_4.b()
     * instead of auf, and the indicator switches to its hide text.
     */
    public static final Unit PasswordTextField$lambda$4$lambda$5$lambda$4(yyd $visible) {
        $visible.setValue(!(Boolean) $visible.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Show/hide text at a size of tz6.i(43.0F) by tz6.i(24.0F). visible=true selects the hide
     * label and hide accessibility text, and false selects the show pair. Only color can be
     * defaulted (bit 2), and then it comes from the palette action colour. The gate mask 0x13 with
     * 18 covers bit 0 and the lower bits of the two groups.
     */
    public static final void PasswordVisibilityIndicator(boolean visible, long color, y74 composer, int changed,
            int defaults) {
        y74 composer2 = composer.D(-1730902796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer2.w(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorDirty;
            // The colour group is set to 32 only when the colour is not defaulted and z(color)
            // returns true; a defaulted colour records 16 here.
            if ((defaults & 2) == 0 && composer2.z(color)) {
                colorDirty = 32;
            } else {
                colorDirty = 16;
            }
            dirty |= colorDirty;
        }
        if (composer2.g((dirty & 0x13) != 18, dirty & 1)) {
            // Between T and L the default colour is resolved. If bit 0 of changed is set and q()
            // is false, p runs and the passed colour stays, even 0L. Otherwise a defaulted colour
            // becomes the action colour. Both defaulted paths clear the colour group from dirty.
            composer2.T();
            if ((changed & 1) != 0 && !composer2.q()) {
                composer2.p();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                color = po2.B(AppTheme.INSTANCE.getPalette(composer2, 0).getActionColor());
                dirty &= ~0x70;
            }
            composer2.L();
            if (e84.k()) {
                e84.n(-1730902796, dirty, -1,
                        "com.peltador.subauth.ui.ui.widgets.PasswordVisibilityIndicator (TextFields.kt:320)");
            }
            String text;
            String accessibility;
            if (visible) {
                composer2.u(52401663);
                text = xvl.c(com.peltador.android.R.string.subauth_password_visibility_hide, composer2, 0);
                accessibility = xvl.c(com.peltador.android.R.string.subauth_registration_screen_hide_password_accessibility, composer2, 0);
                composer2.r();
            } else {
                composer2.u(52612959);
                text = xvl.c(com.peltador.android.R.string.subauth_password_visibility_show, composer2, 0);
                accessibility = xvl.c(com.peltador.android.R.string.subauth_registration_screen_show_password_accessibility, composer2, 0);
                composer2.r();
            }
            xo.c verticalAlignment = xo.a_4.i();
            androidx.compose.foundation.layout.c.f horizontalArrangement = androidx.compose.foundation.layout.c.a.e();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sizeModifier = SizeKt.t(modifierCompanion, tz6.i(43.0F), tz6.i(24.0F));
            // The semantics lambda holds the accessibility string, so it is rebuilt whenever t
            // reports the string as changed as well as on the Q sentinel. It therefore follows the
            // show/hide switch.
            boolean accessibilityChanged = composer2.t(accessibility);
            Object rememberedSemantics = composer2.Q();
            if (accessibilityChanged || rememberedSemantics == y74.a_4.a()) {
                String description = accessibility;
                rememberedSemantics = (Function1) receiver -> passwordVisibilitySemantics(description, (v1k) receiver);
                composer2.J(rememberedSemantics);
            }
            Modifier semanticsModifier = f1k.c(sizeModifier, true, (Function1) rememberedSemantics);
            v1d measurePolicy = androidx.compose.foundation.layout.w.b(horizontalArrangement, verticalAlignment,
                    composer2, 54);
            int compositeKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 localMap = composer2.h();
            Modifier materialized = ComposedModifierKt.e(composer2, semanticsModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(constructor);
            } else {
                composer2.i();
            }
            y74 updater = z6o.c(composer2);
            z6o.g(updater, measurePolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, compositeKeyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            esi rowScope = esi.a;
            // The text style copies typography l() with the resolved colour; every other argument
            // keeps its default position.
            TextStyle style = TextStyle.c(AppTheme.INSTANCE.getTypography(composer2, 0).l(), color, 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                    null, 16777214, null);
            // The text modifier gets an empty semantics block, built once; the description is set
            // only on the outer row.
            Object rememberedTextSemantics = composer2.Q();
            if (rememberedTextSemantics == y74.a_4.a()) {
                rememberedTextSemantics = (Function1) receiver -> passwordVisibilityTextSemantics((v1k) receiver);
                composer2.J(rememberedTextSemantics);
            }
            k5n.h(text, f1k.a(modifierCompanion, (Function1) rememberedTextSemantics), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65532);
            composer2.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer2.p();
        }
        ehj scope = composer2.F();
        if (scope != null) {
            long restartColor = color;
            scope.a((restartComposer, restartChanged) -> PasswordVisibilityIndicatorFrame(visible, restartColor,
                    changed, defaults, (y74) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Sets the show or hide accessibility string, chosen by the visible flag, on the indicator row
     * through e0.
     */
    public static final Unit passwordVisibilitySemantics(String description, v1k $this$semantics) {
        SemanticsPropertiesKt.e0($this$semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Empty semantics block for the indicator text.
     */
    public static final Unit passwordVisibilityTextSemantics(v1k $this$semantics) {
        return Unit.INSTANCE;
    }

    /**
     * Verification code input. Defaults: 1 modifier becomes Modifier.Companion, 4 enabled becomes
     * true, 8 isError becomes false, 0x10 maxLength becomes 6 and 0x20 placeholder becomes the
     * placeholder string resource. label, onValueChange and onDone have no default bits. label is
     * the first argument of androidx.compose.material.i.l and is what onDone receives. The
     * placeholder is drawn in the label slot via verificationCodeContent.
     */
    public static final void VerificationCodeTextField(Modifier modifier, String label, boolean enabled,
            boolean isError, int maxLength, String placeholder, Function1 onValueChange, Function1 onDone,
            y74 composer, int changed, int defaults) {
        int dirty = changed;
        y74 composer2 = composer.D(1600093520);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.t(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.t(label) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.w(enabled) ? 256 : 128;
        }
        int isErrorDefault = defaults & 8;
        if (isErrorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.w(isError) ? 2048 : 1024;
        }
        int maxLengthDefault = defaults & 0x10;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // maxLength is the one int argument and is checked with y; its group is 0x6000.
            dirty |= composer2.y(maxLength) ? 16384 : 8192;
        }
        String placeholder2;
        // The placeholder group gets 131072 only when the placeholder is not defaulted and
        // t(placeholder) returns true; otherwise it gets 65536.
        if ((changed & 0x30000) == 0) {
            placeholder2 = placeholder;
            dirty |= (defaults & 0x20) == 0 && composer2.t(placeholder) ? 131072 : 65536;
        } else {
            placeholder2 = placeholder;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer2.S(onValueChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer2.S(onDone) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 and the lower bit of all eight groups, and 4793490 is that
        // mask without bit 0. So g receives false only when every check came back false or was
        // pre-filled and bit 0 is clear.
        if (composer2.g((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer2.T();
            // If bit 0 of changed is set and q() is false, p runs and only the placeholder group
            // is cleared. No defaults are applied, so a defaulted maxLength keeps the value passed
            // in. Otherwise all defaults are filled in, for example maxLength becomes 6.
            if ((changed & 1) != 0 && !composer2.q()) {
                composer2.p();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (maxLengthDefault != 0) {
                    maxLength = 6;
                }
                if ((defaults & 0x20) != 0) {
                    placeholder2 = xvl.c(com.peltador.android.R.string.subauth_verification_code_placeholder, composer2, 0);
                    dirty &= ~0x70000;
                }
            }
            int maxLength2 = maxLength;
            boolean isError2 = isError;
            composer2.L();
            if (e84.k()) {
                e84.n(1600093520, dirty, -1,
                        "com.peltador.subauth.ui.ui.widgets.VerificationCodeTextField (TextFields.kt:152)");
            }
            wm8 focusManager = (wm8) composer2.d(CompositionLocalsKt.g());
            Object rememberedFocus = composer2.Q();
            y74.a composerCompanion = y74.a_4;
            if (rememberedFocus == composerCompanion.a()) {
                rememberedFocus = fbl.j(Boolean.FALSE, null, 2, null);
                composer2.J(rememberedFocus);
            }
            yyd focused = (yyd) rememberedFocus;
            Object rememberedRequester = composer2.Q();
            if (rememberedRequester == composerCompanion.a()) {
                rememberedRequester = new FocusRequester();
                composer2.J(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            String verificationAccessibility = xvl.c(com.peltador.android.R.string.subauth_verification_code_accessibility_label,
                    composer2, 0);
            // The modifier chain, in order, is the caller's modifier, SizeKt.h, fn8.a with the
            // requester, mm8.a with the focus callback, and f1k.c with the semantics. Each step
            // wraps the previous result.
            Modifier requesterModifier = fn8.a(SizeKt.h(modifier2, 0.0F, 1, null), focusRequester);
            Object rememberedFocusCallback = composer2.Q();
            if (rememberedFocusCallback == composerCompanion.a()) {
                rememberedFocusCallback = (Function1) state -> VerificationCodeTextField$lambda$17$lambda$14(focused,
                        (jn8) state);
                composer2.J(rememberedFocusCallback);
            }
            // The focus callback is built only on the Q sentinel and writes into the focused
            // holder that verificationCodeContent reads for the label colour.
            Modifier focusModifier = mm8.a(requesterModifier, (Function1) rememberedFocusCallback);
            boolean accessibilityChanged = composer2.t(verificationAccessibility);
            Object rememberedSemantics = composer2.Q();
            if (accessibilityChanged || rememberedSemantics == composerCompanion.a()) {
                rememberedSemantics = (Function1) receiver -> VerificationCodeTextField$lambda$17$lambda$16$lambda$15(
                        verificationAccessibility, (v1k) receiver);
                composer2.J(rememberedSemantics);
            }
            Modifier semanticsModifier = f1k.c(focusModifier, true, (Function1) rememberedSemantics);
            xwm colors = outlinedTextFieldColors(composer2, 0);
            // The done handler holds the focus manager, onDone and label. It is rebuilt when S
            // reports the focus manager as changed, or when the recorded checks for onDone
            // (8388608 within mask 0x1c00000) or label (32 within mask 0x70) came back true.
            boolean doneChanged = composer2.S(focusManager) | (0x1c00000 & dirty) == 8388608 | (dirty & 0x70) == 32;
            Object rememberedDone = composer2.Q();
            if (doneChanged || rememberedDone == composerCompanion.a()) {
                rememberedDone = (Function1) scope -> VerificationCodeTextField$lambda$17$lambda$18(focusManager,
                        onDone, label, (eib) scope);
                composer2.J(rememberedDone);
            }
            Function1 onDoneAction = (Function1) rememberedDone;
            // The handler sits in the onDone position of KeyboardActions, the same position the
            // password field uses; the email field uses onNext.
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, null, null, null, null, 62, null);
            KeyboardOptions defaultOptions = KeyboardOptions.Companion.a();
            int imeAction = ImeAction.Companion.b();
            KeyboardOptions options = KeyboardOptions.c(defaultOptions, 0, null, KeyboardType.Companion.d(), imeAction,
                    null, null, null, 115, null);
            // The length filter holds maxLength and onValueChange. It is rebuilt when either one's
            // recorded check was true: 16384 for maxLength, 1048576 for onValueChange.
            int lengthChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedLengthLimit = composer2.Q();
            if (lengthChanged != 0 || rememberedLengthLimit == composerCompanion.a()) {
                rememberedLengthLimit = (Function1) input -> VerificationCodeTextField$lambda$17$lambda$20$lambda$19(
                        maxLength2, onValueChange, (String) input);
                composer2.J(rememberedLengthLimit);
            }
            Function1 lengthLimit = (Function1) rememberedLengthLimit;
            String labelText = placeholder2;
            boolean labelEnabled = enabled;
            // The label slot shows the placeholder text with the live focus flag and the resolved
            // isError.
            d63 inputContent = l63.e(352212598, true,
                    (Function2) (contentComposer, contentChanged) -> verificationCodeContent(labelText, labelEnabled,
                    focused, isError2, (y74) contentComposer, (Integer) contentChanged), composer2, 54);
            // maxLength, isError and enabled are written back from the resolved copies so the
            // restart lambda captures the values this pass used.
            maxLength = maxLength2;
            // The flags pass dirty >> 3 & 0xe (the label group from bits 4-5), dirty << 3 & 0x1c00
            // (the enabled group from bits 7-8 moved to 10-11), and dirty >> 9 & 0xe in the second
            // word (the isError group from bits 10-11). The rest are fixed constants.
            androidx.compose.material.i.l(label, lengthLimit, semanticsModifier, enabled, false, null, inputContent,
                    null, null, null, isError2, null, options, keyboardActions, true, 1, 0, null, null, colors,
                    composer2, dirty >> 3 & 0xe | 0x180000 | dirty << 3 & 0x1c00, dirty >> 9 & 0xe | 0x36000, 461744);
            if (e84.k()) {
                e84.m();
            }
            isError = isError2;
        } else {
            composer2.p();
        }
        ehj scope = composer2.F();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            boolean restartIsError = isError;
            int restartMaxLength = maxLength;
            String restartPlaceholder = placeholder2;
            scope.a((restartComposer, restartChanged) -> VerificationTextFieldFrame(restartModifier, label,
                    restartEnabled, restartIsError, restartMaxLength, restartPlaceholder, onValueChange, onDone,
                    changed, defaults, (y74) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Copies the focus state of the event into the flag read by the verification label.
     */
    public static final Unit VerificationCodeTextField$lambda$17$lambda$14(yyd focused$delegate, jn8 it) {
        focused$delegate.setValue(it.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Verification semantics set only the accessibility string; unlike the email and password
     * fields, no f0 call is made.
     */
    public static final Unit VerificationCodeTextField$lambda$17$lambda$16$lambda$15(String $verificationAccessibility,
            v1k $this$semantics) {
        SemanticsPropertiesKt.e0($this$semantics, $verificationAccessibility);
        return Unit.INSTANCE;
    }

    public static Unit PasswordTextFieldFrame(Modifier $modifier, yyd $textState, LoginState.Error $errorUiState,
            boolean $enabled, Function1 $onValueChange, Function0 $onImeDone, int $$changed, int $$default,
            y74 $composer, int $recomposeChanged) {
        PasswordTextField($modifier, $textState, $errorUiState, $enabled, $onValueChange, $onImeDone, $composer,
                i5i.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Calls wm8.l with false and then passes label, the value given to VerificationCodeTextField,
     * to onDone.
     */
    public static final Unit VerificationCodeTextField$lambda$17$lambda$18(wm8 $focusManager, Function1 $onDone,
            String $label, eib $this$KeyboardActions) {
        wm8.l($focusManager, false, 1, null);
        $onDone.invoke($label);
        return Unit.INSTANCE;
    }

    public static final Unit VerificationCodeTextField$lambda$17$lambda$20$lambda$19(int $maxLength,
            Function1 $onValueChange, String input) {
        // Input longer than the allowed code length is ignored
        if (input.length() <= $maxLength) {
            // Over-long input is dropped whole rather than trimmed. With maxLength 6, "12345" and
            // "123456" reach onValueChange, but a pasted "1234567" produces no call at all.
            $onValueChange.invoke(input);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the shared outline colours through TextFieldDefaults.o. It sets the focused, border,
     * disabled border and placeholder colours from the palette and leaves the other colour
     * positions at 0L. The email, password and verification fields all call it, so one palette
     * change affects all three.
     */
    public static final xwm outlinedTextFieldColors(y74 $composer, int $changed) {
        if (e84.k()) {
            e84.n(-554207545, $changed, -1,
                    "com.peltador.subauth.ui.ui.widgets.outlinedTextFieldColors (TextFields.kt:372)");
        }
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        AppTheme theme = AppTheme.INSTANCE;
        long borderColor = po2.B(theme.getPalette($composer, 0).getBorderColor());
        xwm colors = textFieldDefaults.o(0L, 0L, 0L, 0L, 0L, po2.B(theme.getPalette($composer, 0).getFocusedColor()),
                borderColor, po2.B(theme.getPalette($composer, 0).getDisabledBorderColor()), 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, po2.B(theme.getPalette($composer, 0).getPlaceholderColor()), 0L, $composer, 0, 0,
                48, 1572639);
        if (e84.k()) {
            e84.m();
        }
        return colors;
    }

    /**
     * Email content. It chains SizeKt.h, fn8.a, mm8.a and f1k.c on the modifier and reads the
     * current value from textState. It builds an onNext handler and keyboard options with
     * KeyboardType.Companion.c() and ImeAction.Companion.d(), plus a text style in textColor. Then
     * it calls androidx.compose.material.i.k. The readOnly parameter receives EmailTextField's
     * isError, and emailInlineError goes to both the label lambda and a later positional argument
     * of i.k.
     */
    public static Unit emailTextFieldContent(Modifier modifier, FocusRequester focusRequester,
            String emailAddressAccessibility, yyd textState, wm8 focusManager, Function0 onImeDone, long textColor,
            Function1 onValueChange, boolean enabled, boolean readOnly, boolean emailInlineError, yyd focusState,
            y74 composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(-153102241, changed, -1,
                        "com.peltador.subauth.ui.ui.widgets.EmailTextField.<anonymous> (TextFields.kt:86)");
            }
            Modifier requesterModifier = fn8.a(SizeKt.h(modifier, 0.0F, 1, null), focusRequester);
            Object rememberedFocusCallback = composer.Q();
            y74.a composerCompanion = y74.a_4;
            if (rememberedFocusCallback == composerCompanion.a()) {
                // The focus callback is built only on the Q sentinel, so it keeps writing into the
                // first focusState holder it saw.
                rememberedFocusCallback = (Function1) state -> EmailTextField$lambda$17$lambda$14(focusState,
                        (jn8) state);
                composer.J(rememberedFocusCallback);
            }
            Modifier focusModifier = mm8.a(requesterModifier, (Function1) rememberedFocusCallback);
            boolean accessibilityChanged = composer.t(emailAddressAccessibility);
            Object rememberedSemantics = composer.Q();
            if (accessibilityChanged || rememberedSemantics == composerCompanion.a()) {
                rememberedSemantics = (Function1) receiver -> EmailTextField$lambda$17$lambda$16$lambda$15(
                        emailAddressAccessibility, (v1k) receiver);
                composer.J(rememberedSemantics);
            }
            Modifier semanticsModifier = f1k.c(focusModifier, true, (Function1) rememberedSemantics);
            y1n textFieldValue = (y1n) textState.getValue();
            // The action handler is rebuilt when S reports the focus manager or t reports
            // onImeDone as changed, because it holds both.
            boolean actionChanged = composer.S(focusManager) | composer.t(onImeDone);
            Object rememberedAction = composer.Q();
            if (actionChanged || rememberedAction == composerCompanion.a()) {
                rememberedAction = (Function1) scope -> EmailTextField$lambda$7$lambda$6$lambda$5(focusManager,
                        onImeDone, (eib) scope);
                composer.J(rememberedAction);
            }
            Function1 onNextAction = (Function1) rememberedAction;
            KeyboardActions keyboardActions = new KeyboardActions(null, null, onNextAction, null, null, null, 59, null);
            KeyboardOptions defaultOptions = KeyboardOptions.Companion.a();
            int imeAction = ImeAction.Companion.d();
            KeyboardOptions options = KeyboardOptions.c(defaultOptions, 0, null, KeyboardType.Companion.c(), imeAction,
                    null, null, null, 115, null);
            TextStyle style = new TextStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            xwm colors = outlinedTextFieldColors(composer, 0);
            // The change handler holds four values, and a change reported for any one of them
            // rebuilds it.
            boolean valueChanged = composer.t(textState) | composer.t(onValueChange) | composer.S(focusManager)
                    | composer.t(onImeDone);
            Object rememberedValueChange = composer.Q();
            if (valueChanged || rememberedValueChange == composerCompanion.a()) {
                rememberedValueChange = (Function1) newValue -> EmailTextField$lambda$9$lambda$8(textState,
                        onValueChange, focusManager, onImeDone, (y1n) newValue);
                composer.J(rememberedValueChange);
            }
            androidx.compose.material.i.k(textFieldValue, (Function1) rememberedValueChange, semanticsModifier, enabled,
                    readOnly, style,
                    l63.e(1882853509, true,
                    (Function2) (labelComposer, labelChanged) -> EmailTextField$lambda$13$lambda$12$lambda$11$lambda$10(
                    enabled, focusState, emailInlineError, (y74) labelComposer, (Integer) labelChanged), composer, 54),
                    null, null, null, emailInlineError, null, options, keyboardActions, true, 1, 0, null, null, colors,
                    composer, 1572864, 221184, 461696);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Replays InputWithInlineError. $enabled arrives in the showError position.
     */
    public static Unit InputWithInlineErrorFrame(LoginState.Error $errorUiState, boolean $enabled, Function2 $content,
            int $$changed, int $$default, y74 $composer, int $recomposeChanged) {
        InputWithInlineError($errorUiState, $enabled, $content, $composer, i5i.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Password content, built like emailTextFieldContent with these differences. It uses
     * KeyboardType.Companion.f() and ImeAction.Companion.b(), with the handler in the onDone
     * position. It adds a trailing icon slot. Its focus callback is rebuilt when t reports
     * textState changed, because the callback rewrites the text value on focus. The transformation
     * argument depends on the visibility flag, and readOnly is fixed at false with no text style.
     */
    public static Unit passwordTextFieldContent(Modifier modifier, FocusRequester focusRequester, yyd textState,
            String passwordAccessibility, yyd passwordVisible, wm8 focusManager, Function0 onImeDone,
            Function1 onValueChange, boolean enabled, boolean passwordInlineError, yyd focused, y74 composer,
            int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(-1023337308, changed, -1,
                        "com.peltador.subauth.ui.ui.widgets.PasswordTextField.<anonymous> (TextFields.kt:223)");
            }
            Modifier requesterModifier = fn8.a(SizeKt.h(modifier, 0.0F, 1, null), focusRequester);
            boolean textStateChanged = composer.t(textState);
            Object rememberedFocusCallback = composer.Q();
            if (textStateChanged || rememberedFocusCallback == y74.a_4.a()) {
                rememberedFocusCallback = (Function1) state -> passwordFocusChanged(focused, textState, (jn8) state);
                composer.J(rememberedFocusCallback);
            }
            Modifier focusModifier = mm8.a(requesterModifier, (Function1) rememberedFocusCallback);
            boolean accessibilityChanged = composer.t(passwordAccessibility);
            Object rememberedSemantics = composer.Q();
            if (accessibilityChanged || rememberedSemantics == y74.a_4.a()) {
                rememberedSemantics = (Function1) receiver -> passwordSemantics(passwordAccessibility, (v1k) receiver);
                composer.J(rememberedSemantics);
            }
            Modifier semanticsModifier = f1k.c(focusModifier, true, (Function1) rememberedSemantics);
            y1n textFieldValue = (y1n) textState.getValue();
            // A true visibility flag selects u8p.a_4.b(). False builds a new auf with '\0' and 1
            // on each pass, so the characters are transformed only while the flag is false.
            u8p passwordTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? u8p.a_4.b()
                    : new auf('\0', 1, null);
            xwm colors = outlinedTextFieldColors(composer, 0);
            boolean actionChanged = composer.S(focusManager) | composer.t(onImeDone);
            Object rememberedAction = composer.Q();
            if (actionChanged || rememberedAction == y74.a_4.a()) {
                rememberedAction = (Function1) scope -> PasswordTextField$lambda$4$lambda$8$lambda$7$lambda$6(
                        focusManager, onImeDone, (eib) scope);
                composer.J(rememberedAction);
            }
            Function1 onDoneAction = (Function1) rememberedAction;
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, null, null, null, null, 62, null);
            KeyboardOptions defaultOptions = KeyboardOptions.Companion.a();
            int imeAction = ImeAction.Companion.b();
            KeyboardOptions options = KeyboardOptions.c(defaultOptions, 0, null, KeyboardType.Companion.f(), imeAction,
                    null, null, null, 115, null);
            boolean valueChanged = composer.t(textState) | composer.t(onValueChange) | composer.S(focusManager)
                    | composer.t(onImeDone);
            Object rememberedValueChange = composer.Q();
            if (valueChanged || rememberedValueChange == y74.a_4.a()) {
                rememberedValueChange = (Function1) newValue -> PasswordTextField$lambda$4$lambda$11$lambda$10(
                        textState, onValueChange, focusManager, onImeDone, (y1n) newValue);
                composer.J(rememberedValueChange);
            }
            // passwordInlineError goes to the label lambda and to the position just before the
            // transformation, and the trailing icon lambda receives the same visibility holder
            // that drives the transformation.
            androidx.compose.material.i.k(textFieldValue, (Function1) rememberedValueChange, semanticsModifier, enabled,
                    false, null,
                    l63.e(1732371646, true,
                    (Function2) (labelComposer, labelChanged) -> PasswordTextField$lambda$4$lambda$3(enabled, focused,
                    passwordInlineError, (y74) labelComposer, (Integer) labelChanged), composer, 54),
                    null, null,
                    l63.e(-782129637, true,
                    (Function2) (iconComposer, iconChanged) -> passwordTrailingIcon(passwordVisible,
                    (y74) iconComposer, (Integer) iconChanged), composer, 54),
                    passwordInlineError, passwordTransformation, options, keyboardActions, true, 1, 0, null, null,
                    colors, composer, 806879232, 221184, 459184);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Replays VerificationCodeTextField with the resolved modifier, enabled, isError, maxLength
     * and placeholder. label and both callbacks are passed unchanged.
     */
    public static Unit VerificationTextFieldFrame(Modifier $modifier, String $label, boolean $enabled,
            boolean $isError, int $maxLength, String $placeholder, Function1 $onValueChange, Function1 $onDone,
            int $$changed, int $$default, y74 $composer, int $recomposeChanged) {
        VerificationCodeTextField($modifier, $label, $enabled, $isError, $maxLength, $placeholder, $onValueChange,
                $onDone, $composer, i5i.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Replays PasswordVisibilityIndicator with the colour resolved on the last pass and the
     * original defaults mask, so the defaulted colour is looked up again there.
     */
    public static Unit PasswordVisibilityIndicatorFrame(boolean $visible, long $color, int $$changed, int $$default,
            y74 $composer, int $recomposeChanged) {
        PasswordVisibilityIndicator($visible, $color, $composer, i5i.a($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
