/*
 * Renders the one-time-code login screen with Compose and wires it to a SubauthLoginViewModel.
 * LoginWithOneTimeCodeScreen collects the view model's current screen, loading flag and resend
 * countdown. It passes them as plain values, with remembered callbacks, into LoginWithOTCContent.
 * That content lays out the heading from LoginWithOTCHeading, the code field, the resend link, the
 * login button and an optional switch-method button. User actions travel back up through the
 * callbacks into updateCode, loginWithCode, sendCode and switchLoginMethod. The update* methods
 * re-enter each composable with its original arguments when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.models.CtaButtonStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Every member is static, and the class is abstract, so it is never instantiated.
 */
public abstract class LoginWithOneTimeCodeScreenKt {
    /**
     * Restart entry for LoginWithOTCHeading. Setting bit 0 of the caller's flags (i | 1) forces
     * the heading to run rather than skip, and updateChangedFlags normalises the result first.
     */
    public static Unit updateLoginWithOTCHeading(String str, int i, Composer w, int i2) {
        LoginWithOTCHeading(str, w, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LoginWithOTCContent. It forces execution through i2 | 1 and passes the
     * default mask i3 through unchanged, so an omitted modifier is defaulted again.
     */
    public static Unit updateLoginWithOTCContent(String str, String str2, boolean z, int i, boolean z2, Function1 function1,
            Function2 function2, Function1 function12, Function0 function0, Modifier modifier, int i2, int i3,
            Composer w, int i4) {
        LoginWithOTCContent(str, str2, z, i, z2, function1, function2, function12, function0, modifier, w,
                RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LoginWithOneTimeCodeScreen. It replays the captured modifier, view model,
     * activity and default mask i2 with the force bit set.
     */
    public static Unit updateLoginWithOneTimeCodeScreen(Modifier modifier, SubauthLoginViewModel model,
            androidx.fragment.app.f activity, int i, int i2, Composer w, int i3) {
        LoginWithOneTimeCodeScreen(modifier, model, activity, w, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width, horizontally centred column holding one text, styled with the theme
     * heading typography in content colour and centred alignment. The text is the first heading
     * string, a space, str in its own span, a period and a line break, then the second heading
     * string. Example: str "ana" gives "<heading> ana." followed by "<heading 2>" on the next
     * line, with only "ana" carrying the pushed style.
     */
    public static final void LoginWithOTCHeading(final String str, Composer w3, final int i) {
        int i2;
        Composer w4 = w3.startRestartGroup(124692302);
        // Each parameter owns three bits of the changed flags, starting at bit 1. When the caller
        // left str's bits at 0, Compose compares str here and records 4 (changed) or 2 (same).
        if ((i & 6) == 0) {
            i2 = (w4.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bit 0 forces execution. Otherwise the body is skipped when str's slot reads 2, meaning
        // the value equals the previous one.
        if (w4.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(124692302, i2, -1, "com.peltador.subauth.ui.ui.screens.LoginWithOTCHeading (LoginWithOneTimeCodeScreen.kt:170)");
            }
            Modifier.Companion aVar2 = Modifier.Companion;
            Modifier bVarH = SizeKt.h(aVar2, 0.0f, 1, null);
            Alignment.Companion aVar = Alignment.Companion;
            Alignment.Horizontal bVarG = aVar.getCenterHorizontally();
            MeasurePolicy v1dA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.j(), bVarG, w4, 48);
            int iCurrentCompositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(w4, 0));
            CompositionContext w2CurrentCompositionContext = w4.currentCompositionContext();
            Modifier bVarE = ComposedModifierKt.materializeModifier(w4, bVarH);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 function0B = companion.b();
            // A layout node needs a Compose applier; without one, invalidApplier reports the error
            // before any node is started.
            if (w4.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // Creates the column node on first composition and reuses it afterwards. The
            // updateIfChanged calls then push the measure policy, composition context, key hash
            // and materialized modifier into it only when each differs from the stored value.
            w4.startNode();
            if (w4.inserting()) {
                w4.createNode(function0B);
            } else {
                w4.useNode();
            }
            Composer wV = StateUtils.identity(w4);
            StateUtils.updateIfChanged(wV, v1dA, companion.d());
            StateUtils.updateIfChanged(wV, w2CurrentCompositionContext, companion.f());
            StateUtils.updateIfChanged(wV, iCurrentCompositeKeyHash, companion.c());
            StateUtils.observe(wV, companion.a());
            StateUtils.updateIfChanged(wV, bVarE, companion.e());
            Modifier bVarC = ColumnLayout.INSTANCE.align(aVar2, aVar.getCenterHorizontally());
            w4.startReplaceableGroup(-1206372153);
            AnnotatedString.Builder bVar = new AnnotatedString.Builder(0, 1, null);
            bVar.append(StringResources.stringResource(com.peltador.android.R.string.subauth_login_with_otc_screen_heading, w4, 0));
            bVar.append(" ");
            // The user name is set in the span style pushed here
            int iS = bVar.pushStyle(new SpanStyle(0L, 0L, FontWeight.Companion.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
            // The try/finally pops the pushed style even if appending fails, so the period and
            // second heading are never drawn in the username's style.
            try {
                bVar.append(str);
                Unit unit = Unit.INSTANCE;
            } finally {
                bVar.pop(iS);
            }
            bVar.append(".\n");
            bVar.append(StringResources.stringResource(com.peltador.android.R.string.subauth_login_with_otc_screen_heading_2, w4, 0));
            AnnotatedString bVarT = bVar.toAnnotatedString();
            w4.endReplaceableGroup();
            AppTheme appTheme = AppTheme.INSTANCE;
            // Copies the heading style with the content colour and centred alignment. The large
            // trailing integers select which optional arguments keep their defaults.
            BasicText.Text(bVarT, bVarC, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle.c(appTheme.getTypography(w4, 0).getHeading(), ColorValues.from(appTheme.getColors(w4, 0).getContent()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlignment.Companion.getCenter(), 0, 0L, null, null, null, 0, 0, null, 16744446, null), w4, 0, 0, 262140);
            // Closes the column node opened above; every startNode must pair with one endNode.
            w4.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            w4.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda registered on it re-runs just this
        // heading through updateLoginWithOTCHeading, with the original str and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = w4.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> updateLoginWithOTCHeading(str, i, given0, given1));
        }
    }

    /**
     * Reads the view model's flows and hands plain values to LoginWithOTCContent. Precondition:
     * the current screen value must be a Screen.LoginWithOTCScreen, because it is cast without a
     * check.
     */
    public static final void LoginWithOneTimeCodeScreen(Modifier modifier, final SubauthLoginViewModel model, final androidx.fragment.app.f activity, Composer w, final int i, final int i2) {
        int i3;
        Composer w2 = w.startRestartGroup(-993256902);
        // Bit 0 of i2 means the caller omitted modifier. Its slot is then marked static (6), and
        // Modifier.Companion is substituted once the body runs.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (w2.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        // model and activity sit in slots 1 and 2 (bits 4-6 and 7-9). They are compared by
        // instance, so 32 or 256 means a different object.
        if ((i & 48) == 0) {
            i3 |= w2.changedInstance(model) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= w2.changedInstance(activity) ? 256 : 128;
        }
        // 147 keeps the force bit plus bit 1 of each of the three slots. The body is skipped only
        // when the masked value equals 146: every slot reads same (2) or static (6), and the force
        // bit is clear.
        if (w2.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993256902, i3, -1, "com.peltador.subauth.ui.ui.screens.LoginWithOneTimeCodeScreen (LoginWithOneTimeCodeScreen.kt:43)");
            }
            // collectAsState subscribes to each flow, so a new emission recomposes this function
            // with the fresh value.
            State4 stateCollectAsState = SnapshotStateUtilsKt.collectAsState(model.getCurrentScreen(), null, w2, 0, 1);
            String username = ((Screen.LoginWithOTCScreen) unwrapState(stateCollectAsState)).getUsername();
            String code = ((Screen.LoginWithOTCScreen) unwrapState(stateCollectAsState)).getCode();
            State4 stateCollectAsState2 = SnapshotStateUtilsKt.collectAsState(model.getLoading(), null, w2, 0, 1);
            State4 stateCollectAsState3 = SnapshotStateUtilsKt.collectAsState(model.getResendCountdown(), null, w2, 0, 1);
            // A null code becomes the empty string, so the field and the blank check in
            // LoginWithOTCContent never see null.
            String str = code == null ? "" : code;
            boolean zUnwrapBoolean = unwrapBoolean(stateCollectAsState2);
            int iUnwrapInt = unwrapInt(stateCollectAsState3);
            // isCodeOnly becomes LoginWithOTCContent's z2; when it is true, the switch-method
            // button is not shown.
            boolean magicLinkOnly = ((Screen.LoginWithOTCScreen) unwrapState(stateCollectAsState)).getIsCodeOnly();
            // Shifting by 27 moves modifier's slot 0 (bits 1-3) into slot 9 (bits 28-30). The mask
            // 1879048192 keeps only those bits, so LoginWithOTCContent reuses the known modifier
            // state and re-checks every other argument.
            int i4 = i3 << 27;
            Composer.Companion aVar = Composer.Companion;
            // Each callback is remembered and rebuilt only when a captured value changes instance
            // or nothing is stored yet. This keeps the lambdas stable, so LoginWithOTCContent can
            // skip.
            boolean zChanged = w2.changedInstance(model);
            Object objRememberedValue4 = w2.rememberedValue();
            if (zChanged || objRememberedValue4 == aVar.getEmpty()) {
                objRememberedValue4 = (Function1<String, Unit>) value -> LoginWithOneTimeCodeScreen$1$1(model, value);
                w2.updateRememberedValue(objRememberedValue4);
            }
            Function1 function1Invoke = (Function1) objRememberedValue4;
            boolean zChanged2 = w2.changedInstance(model) | w2.changedInstance(activity);
            Object objRememberedValue5 = w2.rememberedValue();
            if (zChanged2 || objRememberedValue5 == aVar.getEmpty()) {
                // The login callback depends on both model and activity, so a change in either one
                // rebuilds it.
                objRememberedValue5 = (Function2<String, String, Unit>) (name, enteredCode) -> LoginWithOneTimeCodeScreen$2$1(model, activity, name, enteredCode);
                w2.updateRememberedValue(objRememberedValue5);
            }
            Function2 function2Invoke = (Function2) objRememberedValue5;
            boolean zChanged3 = w2.changedInstance(model);
            Object objRememberedValue7 = w2.rememberedValue();
            if (zChanged3 || objRememberedValue7 == aVar.getEmpty()) {
                objRememberedValue7 = (Function1<String, Unit>) name -> LoginWithOneTimeCodeScreen$3$1(model, name);
                w2.updateRememberedValue(objRememberedValue7);
            }
            Function1 function1Invoke2 = (Function1) objRememberedValue7;
            Modifier bVar = modifier;
            // The switch-method callback captures username, so it is keyed on username as well as
            // on the model.
            boolean zChanged4 = w2.changedInstance(model) | w2.changed(username);
            Object objRememberedValue8 = w2.rememberedValue();
            if (zChanged4 || objRememberedValue8 == aVar.getEmpty()) {
                objRememberedValue8 = (Function0<Unit>) () -> LoginWithOneTimeCodeScreen$4$1(model, username);
                w2.updateRememberedValue(objRememberedValue8);
            }
            // The final 0 is the default mask, because every argument, modifier included, is
            // passed explicitly.
            LoginWithOTCContent(username, str, zUnwrapBoolean, iUnwrapInt, magicLinkOnly, function1Invoke, function2Invoke, function1Invoke2, (Function0) objRememberedValue8, bVar, w2, i4 & 1879048192, 0);
            modifier = bVar;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            w2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = w2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The captured modifier is the one after defaulting, and i and i2 are the original
            // flags, so a restart repeats the same default decision.
            Modifier modifier2 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> updateLoginWithOneTimeCodeScreen(modifier2, model, activity, i, i2, given0, given1));
        }
    }

    /**
     * Lays out the screen as a box holding a padded column, which holds a weighted column with the
     * heading, code field and resend text. Below the weighted column come the login button and,
     * when z2 is false, a switch-method button. str is the username, str2 the code, z the loading
     * flag and i the resend countdown. function1 receives field edits, function2 receives
     * (username, code), function12 receives the username to resend to, and function0 runs the
     * switch.
     */
    public static final void LoginWithOTCContent(final String str, final String str2, final boolean z, final int i, final boolean z2, final Function1 function1, final Function2 function2, final Function1 function12, final Function0 function0, Modifier modifier, Composer w, final int i2, final int i3) {
        int i4;
        final Modifier bVar;
        Composer w2 = w.startRestartGroup(-1886280402);
        // The ten parameters fill slots 0-9, three bits each from bit 1. Any slot the caller left
        // at 0 is compared here, giving 4 (changed) or 2 (same) shifted into that slot. For
        // example, slot 6 (function2) uses 1048576 or 524288.
        if ((i2 & 6) == 0) {
            i4 = i2 | (w2.changed(str) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= w2.changed(str2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= w2.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= w2.changed(i) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= w2.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i4 |= w2.changedInstance(function1) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= w2.changedInstance(function2) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            i4 |= w2.changedInstance(function12) ? 8388608 : 4194304;
        }
        if ((100663296 & i2) == 0) {
            i4 |= w2.changedInstance(function0) ? 67108864 : 33554432;
        }
        // Bit 9 of i3 marks modifier as omitted. Slot 9 is then set to static (805306368 is 6
        // shifted left by 27), and Modifier.Companion is used.
        if ((i3 & 512) != 0) {
            i4 |= 805306368;
        } else if ((805306368 & i2) == 0) {
            i4 |= w2.changed(modifier) ? 536870912 : 268435456;
        }
        // 306783378 is 2 in each of the ten slots. The body is skipped only when every slot has
        // its same bit set and the force bit is clear.
        if (w2.shouldExecute((i4 & 306783379) != 306783378, i4 & 1)) {
            if ((i3 & 512) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1886280402, i4, -1, "com.peltador.subauth.ui.ui.screens.LoginWithOTCContent (LoginWithOneTimeCodeScreen.kt:86)");
            }
            bVar = modifier;
            Modifier.Companion aVar2 = Modifier.Companion;
            Alignment.Companion aVar = Alignment.Companion;
            // Outer box holding the padded column
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(aVar.getTopStart(), false);
            int boxKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(w2, 0));
            CompositionContext boxCompositionContext = w2.currentCompositionContext();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(w2, aVar2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 boxConstructor = companion.b();
            if (w2.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // Uses the same node protocol as the heading: create the node on first composition,
            // reuse it afterwards, then update its measure policy, context, key hash and modifier.
            w2.startNode();
            if (w2.inserting()) {
                w2.createNode(boxConstructor);
            } else {
                w2.useNode();
            }
            Composer boxUpdater = StateUtils.identity(w2);
            StateUtils.updateIfChanged(boxUpdater, boxMeasurePolicy, companion.d());
            StateUtils.updateIfChanged(boxUpdater, boxCompositionContext, companion.f());
            StateUtils.updateIfChanged(boxUpdater, boxKeyHash, companion.c());
            StateUtils.observe(boxUpdater, companion.a());
            StateUtils.updateIfChanged(boxUpdater, boxModifier, companion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Applies 24 dp of padding to the caller's modifier, then window-insets padding. Only
            // this column, not the outer box, carries the caller's modifier.
            Modifier bVarPadding = WindowInsetsPadding_androidKt.m(PaddingKt.padding(bVar, 0.0f, Dp.constructorImpl(24.0f), 1, null));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy v1dA = ColumnKt.columnMeasurePolicy(arrangement.j(), aVar.getStart(), w2, 0);
            int iCurrentCompositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(w2, 0));
            CompositionContext w2CurrentCompositionContext = w2.currentCompositionContext();
            Modifier bVarE = ComposedModifierKt.materializeModifier(w2, bVarPadding);
            Function0 function0B = companion.b();
            if (w2.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            w2.startNode();
            if (w2.inserting()) {
                w2.createNode(function0B);
            } else {
                w2.useNode();
            }
            Composer wV = StateUtils.identity(w2);
            StateUtils.updateIfChanged(wV, v1dA, companion.d());
            StateUtils.updateIfChanged(wV, w2CurrentCompositionContext, companion.f());
            StateUtils.updateIfChanged(wV, iCurrentCompositeKeyHash, companion.c());
            StateUtils.observe(wV, companion.a());
            StateUtils.updateIfChanged(wV, bVarE, companion.e());
            // Weight 1 gives this inner column the space left after the button rows below it in
            // the padded column.
            Modifier bVarB = ColumnScope.weight(ColumnLayout.INSTANCE, aVar2, 1.0f, false, 2, null);
            MeasurePolicy v1dA2 = ColumnKt.columnMeasurePolicy(arrangement.j(), aVar.getStart(), w2, 0);
            int iCurrentCompositeKeyHash2 = Long.hashCode(CompositionKt.currentCompositeKeyHash(w2, 0));
            CompositionContext w2CurrentCompositionContext2 = w2.currentCompositionContext();
            Modifier bVarE2 = ComposedModifierKt.materializeModifier(w2, bVarB);
            Function0 function0B2 = companion.b();
            if (w2.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            w2.startNode();
            if (w2.inserting()) {
                w2.createNode(function0B2);
            } else {
                w2.useNode();
            }
            Composer wV2 = StateUtils.identity(w2);
            StateUtils.updateIfChanged(wV2, v1dA2, companion.d());
            StateUtils.updateIfChanged(wV2, w2CurrentCompositionContext2, companion.f());
            StateUtils.updateIfChanged(wV2, iCurrentCompositeKeyHash2, companion.c());
            StateUtils.observe(wV2, companion.a());
            StateUtils.updateIfChanged(wV2, bVarE2, companion.e());
            // i5 isolates str's slot (bits 1-3), so the heading receives the username's known
            // state in its own slot 0.
            int i5 = i4 & 14;
            LoginWithOTCHeading(str, w2, i5);
            SpacerKt.Spacer(SizeKt.i(aVar2, Dp.constructorImpl(16.0f)), w2, 6);
            Modifier bVarH = SizeKt.h(aVar2, 0.0f, 1, null);
            // The field is enabled only while not loading.
            boolean z3 = !z;
            String strStringResource = StringResources.stringResource(com.peltador.android.R.string.subauth_login_with_otc_verification_code_placeholder, w2, 0);
            // i6 and i7 pick the slots of function2 (bits 19-21) and str2 (bits 4-6). Comparing
            // them to 1048576 and 32 tests for changed, so the lambda is rebuilt when function2,
            // str or str2 was flagged changed.
            int i6 = i4 & 3670016;
            int i7 = i4 & 112;
            boolean zChanged = (i6 == 1048576) | (i5 == 4) | (i7 == 32);
            Object objRememberedValue = w2.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // The field's second callback ignores its argument and submits str and str2 as
                // they were when the lambda was built.
                objRememberedValue = (Function1<String, Unit>) value -> LoginWithOTCContent$2$1$1(function2, str, str2, value);
                w2.updateRememberedValue(objRememberedValue);
            }
            // In the flags, i7 keeps str2 in slot 1 and 6 marks the modifier static. i4 << 3 moves
            // function1 from slot 5 (bits 16-18) to slot 6 (bits 19-21), matching its position in
            // InputField. The trailing 24 is InputField's default mask.
            WidgetTextFieldsKt.InputField(bVarH, str2, z3, false, 0, strStringResource, function1, (Function1) objRememberedValue, w2, i7 | 6 | (i4 << 3 & 3670016), 24);
            SpacerKt.Spacer(SizeKt.i(aVar2, Dp.constructorImpl(16.0f)), w2, 6);
            String resendText;
            // A positive countdown is shown in the text; for example, i = 30 fills the countdown
            // string with 30. At 0 or below, the theme's resend text is used, but the link is
            // enabled only when i equals 0. Each branch has its own replaceable group, so
            // switching branches replaces their slots rather than mixing them.
            if (i > 0) {
                w2.startReplaceableGroup(865254985);
                resendText = StringResources.stringResource(com.peltador.android.R.string.subauth_login_with_otc_resend_countdown, new Object[]{i}, w2, 0);
                w2.endReplaceableGroup();
            } else {
                w2.startReplaceableGroup(865383821);
                resendText = (String) AppTheme.INSTANCE.getStrings(w2, 0).getResendCode().getFirst();
                w2.endReplaceableGroup();
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // The link list always comes from the resend-code pair's second element, even while
            // the countdown text is shown.
            List list = (List) appTheme.getStrings(w2, 0).getResendCode().getSecond();
            TextStyle textStyle = appTheme.getTypography(w2, 0).getBody();
            boolean z5 = i == 0;
            long linkColor = ColorValues.from(appTheme.getColors(w2, 0).getLink());
            // The lambda is rebuilt when function12 (slot 7, 8388608 = changed), z (slot 2, 256)
            // or str (i5 == 4) was flagged changed.
            boolean z4 = ((29360128 & i4) == 8388608) | ((i4 & 896) == 256) | (i5 == 4);
            Object objRememberedValue2 = w2.rememberedValue();
            if (z4 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // The action ignores the tapped pair and asks function12 to resend for str, but
                // only while z is false.
                objRememberedValue2 = (Function2<String, String, Unit>) (first, second) -> LoginWithOTCContent$2$2$1(z, function12, str, first, second);
                w2.updateRememberedValue(objRememberedValue2);
            }
            ActionTextKt.ActionText(resendText, list, z5, (Function2) objRememberedValue2, null, textStyle, linkColor, w2, 0, 16);
            // Closes the weighted column; the login and switch buttons below belong to the padded
            // column.
            w2.endNode();
            // Loading wins: z true gives LOADING. Otherwise a code of only spaces or an empty code
            // gives DISABLED, and any other code gives ENABLED.
            CtaButtonStatus ctaButtonStatus = z ? CtaButtonStatus.LOADING : StringsKt.isBlank(str2) ? CtaButtonStatus.DISABLED : CtaButtonStatus.ENABLED;
            Modifier bVarH2 = SizeKt.h(aVar2, 0.0f, 1, null);
            String strStringResource2 = StringResources.stringResource(com.peltador.android.R.string.subauth_login_with_otc_login_label, w2, 0);
            // Uses the same keys as the field callback: the lambda is rebuilt when str, function2
            // or str2 was flagged changed.
            boolean zChanged2 = (i5 == 4) | (i6 == 1048576) | (i7 == 32);
            Object objRememberedValue3 = w2.rememberedValue();
            if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> LoginWithOTCContent$3$1$1(function2, str, str2);
                w2.updateRememberedValue(objRememberedValue3);
            }
            // The button submits the current username and code through function2. When
            // LoginWithOneTimeCodeScreen supplies function2, it also drops blank codes.
            CtaButtonKt.CtaButton(bVarH2, strStringResource2, ctaButtonStatus, null, (Function0) objRememberedValue3, 0L, 0L, 0L, 0L, 0L, 0L, null, w2, 6, 0, 4072);
            SpacerKt.Spacer(SizeKt.i(aVar2, Dp.constructorImpl(16.0f)), w2, 6);
            // The switch-method button appears only when z2 is false. The empty group in the else
            // branch gives each branch its own group key.
            if (!z2) {
                w2.startReplaceableGroup(-122228209);
                ThemesKt.provideLocals(null, false, ComposableLambdaKt.rememberComposableLambda(-924783490, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> LoginWithOTCContent$4(function0, composer, changed), w2, 54), w2, 384, 3);
                w2.endReplaceableGroup();
            } else {
                w2.startReplaceableGroup(-121765968);
                w2.endReplaceableGroup();
            }
            // Closes the padded column and then the outer box, in the reverse order of their
            // startNode calls.
            w2.endNode();
            w2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            w2.skipToGroupEnd();
            // Even on skip, bVar must hold the current modifier so the restart lambda can replay
            // it.
            bVar = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = w2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> updateLoginWithOTCContent(str, str2, z, i, z2, function1, function2, function12, function0, bVar, i2, i3, given0, given1));
        }
    }

    /**
     * Field callback target: value is ignored, and function2 gets the captured username and code.
     */
    public static final Unit LoginWithOTCContent$2$1$1(Function2 function2, String str, String str2, String value) {
        function2.invoke(str, str2);
        return Unit.INSTANCE;
    }

    public static final Unit LoginWithOTCContent$2$2$1(boolean z, Function1 function1, String str, String first, String second) {
        if (!z) {
            function1.invoke(str);
        }
        return Unit.INSTANCE;
    }

    public static final Unit LoginWithOTCContent$3$1$1(Function2 function2, String str, String str2) {
        function2.invoke(str, str2);
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered composable lambda given to provideLocals. It draws a full-width
     * StandardButton with ButtonContents' content, whose click lambda is remembered per function0
     * and calls it.
     */
    public static final Unit LoginWithOTCContent$4(Function0 function0, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924783490, i, -1, "com.peltador.subauth.ui.ui.screens.LoginWithOTCContent.<anonymous>.<anonymous>.<anonymous> (LoginWithOneTimeCodeScreen.kt:153)");
            }
            boolean zChanged = composer.changed(function0);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> LoginWithOTCContent$4$1(function0);
                composer.updateRememberedValue(objRememberedValue);
            }
            StandardButtonKt.StandardButton((Function0) objRememberedValue, SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, false, null, null, false, null, false, ButtonContents.INSTANCE.getContent(), composer, 48, 6, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit LoginWithOTCContent$4$1(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Switches the login method for the given username; this runs from the button shown only when
     * isCodeOnly is false.
     */
    public static final Unit LoginWithOneTimeCodeScreen$4$1(SubauthLoginViewModel subauthLoginViewModel, String str) {
        subauthLoginViewModel.switchLoginMethod(str);
        return Unit.INSTANCE;
    }

    /**
     * Blank or whitespace-only codes are dropped here, so loginWithCode only receives codes with a
     * non-whitespace character.
     */
    public static final Unit LoginWithOneTimeCodeScreen$2$1(SubauthLoginViewModel subauthLoginViewModel, androidx.fragment.app.f activity, String username, String code) {
        if (!StringsKt.isBlank(code)) {
            subauthLoginViewModel.loginWithCode(username, code, activity);
        }
        return Unit.INSTANCE;
    }

    public static final Unit LoginWithOneTimeCodeScreen$3$1(SubauthLoginViewModel subauthLoginViewModel, String username) {
        // Every resend from this screen passes false as sendCode's second argument.
        subauthLoginViewModel.sendCode(username, false);
        return Unit.INSTANCE;
    }

    /**
     * These casts are unchecked: a value of another type throws ClassCastException, and a null
     * Boolean or Number throws NullPointerException when unboxed.
     */
    public static final Screen unwrapState(State4 state4) {
        return (Screen) state4.getValue();
    }

    public static final boolean unwrapBoolean(State4 state4) {
        return ((Boolean) state4.getValue()).booleanValue();
    }

    public static final int unwrapInt(State4 state4) {
        return ((Number) state4.getValue()).intValue();
    }

    /**
     * Forwards each edit of the code field to updateCode. The displayed code then comes from
     * currentScreen, not from local state.
     */
    public static final Unit LoginWithOneTimeCodeScreen$1$1(SubauthLoginViewModel subauthLoginViewModel, String it2) {
        subauthLoginViewModel.updateCode(it2);
        return Unit.INSTANCE;
    }
}
