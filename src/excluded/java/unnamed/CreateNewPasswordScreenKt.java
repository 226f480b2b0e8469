/*
 * Renders a Jetpack Compose screen for setting a new password: a message about the verified email,
 * a text field, an optional notice and a call-to-action button. CreateNewPasswordScreen collects
 * the view model's screen and submitting states. It keeps the field text in remembered state and,
 * on submit from the field or the button, passes the username, the field text and the token to
 * createNewPassword. Both composables record in a bit mask which arguments changed, so they can
 * skip their body when nothing did. They also register a restart lambda, one of the two ...Update
 * methods, which recomposes them with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.models.CtaButtonStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stateless holder of static composable functions and the lambdas they remember; it has no fields,
 * so all state lives in the Composer slots.
 */
public abstract class CreateNewPasswordScreenKt {
   /**
    * Restart entry for EmailHasBeenVerifiedSection; OR-ing 1 into changed sets the lowest bit,
    * which shouldExecute treats as a forced run, so a restart always re-executes the body.
    */
   public static Unit emailVerifiedSectionUpdate(String userName, boolean skipVerification, int changed, int defaults, Composer composer, int force) {
      EmailHasBeenVerifiedSection(userName, skipVerification, composer, ChangedBits.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for CreateNewPasswordScreen with the same arguments it first received; like the
    * other one it sets the force bit before updating the flags.
    */
   public static Unit createNewPasswordUpdate(Modifier modifier, SubauthLoginViewModel subauthLoginViewModel, boolean resentVerification, boolean verificationError, Function2 onEditEmailClick, String initialCode, Function1 onCodeChange, int changed, int defaults, Composer composer, int force) {
      CreateNewPasswordScreen(modifier, subauthLoginViewModel, resentVerification, verificationError, onEditEmailClick, initialCode, onCodeChange, composer, ChangedBits.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Each parameter owns three bits of changed and dirty, starting at bit 1 for modifier and
    * shifting by 3 per parameter. A value of 4 means different, 2 means same, and 6 is what this
    * method stores for a defaulted parameter; bit 0 forces a run. Bits 1, 0x20 and 0x40 of
    * defaults mark modifier, initialCode and onCodeChange as omitted.
    */
   public static final void CreateNewPasswordScreen(Modifier modifier, SubauthLoginViewModel subauthLoginViewModel, boolean resentVerification, boolean verificationError, Function2 onEditEmailClick, String initialCode, Function1 onCodeChange, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(1253479276);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      // Only probes the Composer when the caller did not already supply this parameter's bits; the
      // view model is compared by instance, not by equals.
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(subauthLoginViewModel) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(resentVerification) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(verificationError) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changedInstance(onEditEmailClick) ? 16384 : 8192;
      }

      // A defaulted initialCode gets both bits set (0x30000), so it never counts as changed and
      // never forces a run on its own.
      int initialCodeDefault = defaults & 0x20;
      if (initialCodeDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= restartComposer.changed(initialCode) ? 131072 : 65536;
      }

      int onCodeChangeDefault = defaults & 0x40;
      Function1 currentOnCodeChange;
      if (onCodeChangeDefault != 0) {
         dirty |= 0x180000;
         currentOnCodeChange = onCodeChange;
      } else if ((0x180000 & changed) == 0) {
         currentOnCodeChange = onCodeChange;
         dirty |= restartComposer.changedInstance(onCodeChange) ? 1048576 : 524288;
      } else {
         currentOnCodeChange = onCodeChange;
      }

      String currentInitialCode;
      // Mask 0x92493 keeps bit 0 and the low bit of each of the seven slots; the body runs unless
      // all slots read same or static and the force bit is clear. Example: a new view model gives
      // 32 in its slot, bit 4 is clear, the compare fails and the body runs.
      if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (initialCodeDefault != 0) {
            currentInitialCode = null;
         } else {
            currentInitialCode = initialCode;
         }

         // The default handler is remembered, so every recomposition passes the same instance down
         // and the field does not see its callback as changed.
         if (onCodeChangeDefault != 0) {
            // Default handler ignores text changes
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1<String, Unit>) value -> noOpStringHandler(value);
               restartComposer.updateRememberedValue(remembered);
            }

            currentOnCodeChange = (Function1) remembered;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1253479276, dirty, -1, "com.peltador.subauth.ui.ui.screens.regilite.CreateNewPasswordScreen (CreateNewPasswordScreen.kt:43)");
         }

         // All three casts need the screen state to hold a Screen.CreateNewPasswordScreen; any
         // other screen value makes the cast throw.
         State screenState = SnapshotStateKt.collectAsState(subauthLoginViewModel.getScreenState(), null, restartComposer, 0, 1);
         Screen tokenScreen = unwrapUiState(screenState);
         String token = ((Screen.CreateNewPasswordScreen) tokenScreen).getToken();
         Screen usernameScreen = unwrapUiState(screenState);
         String username = ((Screen.CreateNewPasswordScreen) usernameScreen).getUsername();
         Screen skippedScreen = unwrapUiState(screenState);
         boolean verificationWasSkipped = ((Screen.CreateNewPasswordScreen) skippedScreen).getVerificationWasSkipped();
         State submittingState = SnapshotStateKt.collectAsState(subauthLoginViewModel.getSubmittingState(), null, restartComposer, 0, 1);
         // The field text is seeded from initialCode only on first composition, with an empty
         // string when it is null. Later changes to initialCode do not reset what the user typed.
         Object rememberedCode = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedCode == composerCompanion.getEmpty()) {
            rememberedCode = SnapshotStateKt.mutableStateOf$default(new TextFieldValue(currentInitialCode == null ? "" : currentInitialCode, 0L, null, 6, null), null, 2, null);
            restartComposer.updateRememberedValue(rememberedCode);
         }

         MutableState codeState = (MutableState) rememberedCode;
         // Padding of 24 dp plus window-inset padding is applied to the outer column, which stacks
         // the content column and the button.
         Modifier screenModifier = WindowInsetsPadding_androidKt.m(PaddingKt.symmetricPadding(currentModifier, 0.0F, Dp.of(24.0F), 1, null));
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.j();
         Alignment.Companion alignment = Alignment.Companion;
         MeasureNode columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
         int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
         CompositionContext locals = restartComposer.currentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.e(restartComposer, screenModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.b();
         // A node can only be emitted when the Composer has an applier; invalidApplier is called
         // otherwise.
         if (restartComposer.getApplier() == null) {
            CompositionKt.invalidApplier();
         }

         // On first composition the layout node is created with the factory; on later passes the
         // existing node is reused.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         // These updaters push the measure policy, composition locals, key hash and materialized
         // modifier onto the node; the composition locals and key hash must match what was read
         // just above.
         Composer updater = Updater.of(restartComposer);
         Updater.set(updater, columnPolicy, node.d());
         Updater.set(updater, locals, node.f());
         Updater.set(updater, compositeKeyHash, node.c());
         Updater.initialize(updater, node.a());
         Updater.set(updater, materializedModifier, node.e());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The inner column takes a weight of 1 in the outer column, so it gets the height left
         // over after the button.
         Modifier contentModifier = ColumnScope.weight(columnScope, companion, 1.0F, false, 2, null);
         MeasureNode contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.j(), alignment.getStart(), restartComposer, 0);
         int contentKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
         CompositionContext contentLocals = restartComposer.currentCompositionLocalMap();
         Modifier materializedContentModifier = ComposedModifierKt.e(restartComposer, contentModifier);
         Function0 contentFactory = node.b();
         if (restartComposer.getApplier() == null) {
            CompositionKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(contentFactory);
         } else {
            restartComposer.useNode();
         }

         Composer contentUpdater = Updater.of(restartComposer);
         Updater.set(contentUpdater, contentPolicy, node.d());
         Updater.set(contentUpdater, contentLocals, node.f());
         Updater.set(contentUpdater, contentKeyHash, node.c());
         Updater.initialize(contentUpdater, node.a());
         Updater.set(contentUpdater, materializedContentModifier, node.e());
         EmailHasBeenVerifiedSection(username, verificationWasSkipped, restartComposer, 0, 0);
         // Passing 6 marks the spacer's modifier slot with both bits set, the same value this file
         // uses for defaulted arguments.
         SpacerKt.Spacer(SizeKt.i(companion, Dp.of(40.0F)), restartComposer, 6);
         Modifier fieldModifier = SizeKt.h(companion, 0.0F, 1, null);
         // The field is disabled while a request is in flight, so the text cannot be edited during
         // submission.
         boolean fieldEnabled = !isSubmitting(submittingState);
         // Plain | rather than || makes every changed call run on each composition; each call
         // reads a slot, and short-circuiting would shift the slot order. The lambda is rebuilt
         // when the view model, username or token changes. It reads codeState at call time, so it
         // always sends the current text.
         boolean fieldSubmitInvalid = restartComposer.changedInstance(subauthLoginViewModel) | restartComposer.changed(username) | restartComposer.changed(token);
         Object rememberedFieldSubmit = restartComposer.rememberedValue();
         if (fieldSubmitInvalid || rememberedFieldSubmit == composerCompanion.getEmpty()) {
            rememberedFieldSubmit = (Function0) () -> submitFromField(subauthLoginViewModel, username, codeState, token);
            restartComposer.updateRememberedValue(rememberedFieldSubmit);
         }

         Function0 onFieldSubmit = (Function0) rememberedFieldSubmit;
         // Shifting by 6 moves onCodeChange's bits (0x180000) down into 0xe000, the fifth slot of
         // verificationCodeContent, which is where that callback sits. The 0x36 part marks the
         // first two slots, modifier and codeState, with both bits set.
         int shiftedDirty = dirty >> 6;
         WidgetTextFieldsKt.verificationCodeContent(fieldModifier, codeState, null, fieldEnabled, currentOnCodeChange, onFieldSubmit, restartComposer, 0xe000 & shiftedDirty | 0x36, 4);
         // Separate replace groups with distinct keys keep the two branches apart in the slot
         // table, so toggling resentVerification does not misalign the state stored after them.
         if (resentVerification) {
            restartComposer.startReplaceGroup(1737961788);
            // dirty >> 9 & 0xe moves verificationError from 0xc00 into NoticesText's first slot.
            // shiftedDirty & 0x380 moves onEditEmailClick from 0x6000 into its third slot.
            NoticesTextKt.NoticesText(verificationError,
                  PaddingKt.sidePadding(columnScope.align(SizeKt.h(companion, 0.0F, 1, null), alignment.getCenterHorizontally()), 0.0F, Dp.of(24.0F), 0.0F, Dp.of(20.0F), 5,
                  null), onEditEmailClick, restartComposer, dirty >> 9 & 0xe | shiftedDirty & 0x380, 0);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(1738313514);
            restartComposer.endReplaceGroup();
         }

         // Closes the weighted inner column; the button below belongs to the outer column.
         restartComposer.endNode();
         Modifier buttonModifier = SizeKt.h(companion, 0.0F, 1, null);
         // Disabled while the field is empty, loading while a request is in flight
         CtaButtonStatus status = ((TextFieldValue) codeState.getValue()).getPlainText().length() == 0 ? CtaButtonStatus.DISABLED
               : isSubmitting(submittingState) ? CtaButtonStatus.LOADING : CtaButtonStatus.ENABLED;
         String buttonLabel = StringResources_androidKt.stringResource(com.peltador.android.R.string.subauth_set_password, restartComposer, 0);
         // Same key set as the field submit lambda, kept as its own remembered slot so the button
         // holds a separate instance.
         boolean buttonClickInvalid = restartComposer.changedInstance(subauthLoginViewModel) | restartComposer.changed(username) | restartComposer.changed(token);
         Object rememberedButtonClick = restartComposer.rememberedValue();
         if (buttonClickInvalid || rememberedButtonClick == composerCompanion.getEmpty()) {
            rememberedButtonClick = (Function0) () -> submitFromButton(subauthLoginViewModel, username, codeState, token);
            restartComposer.updateRememberedValue(rememberedButtonClick);
         }

         ButtonKt.ctaButton(buttonModifier, buttonLabel, status, null, (Function0) rememberedButtonClick, 0L, 0L, 0L, 0L, 0L, 0L, null, restartComposer, 6, 0, 4072);
         // Closes the outer column opened before the content column; the node start and end calls
         // must stay paired in this order.
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
         // When skipped, the restart lambda gets the raw argument back, so a defaulted initialCode
         // stays defaulted on the next run.
         currentInitialCode = initialCode;
      }

      // A null scope means nothing read in this body can invalidate it, so no restart lambda is
      // registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         String finalInitialCode = currentInitialCode;
         Function1 finalOnCodeChange = currentOnCodeChange;
         scope.updateScope((nextComposer, force) -> createNewPasswordUpdate(finalModifier, subauthLoginViewModel, resentVerification, verificationError, onEditEmailClick, finalInitialCode, finalOnCodeChange, changed, defaults, nextComposer, force));
      }
   }

   /**
    * Default code-change callback; it ignores the text, so typing only updates codeState inside
    * the field.
    */
   public static final Unit noOpStringHandler(String value) {
      return Unit.INSTANCE;
   }

   public static final Screen unwrapUiState(State uiState) {
      return (Screen) uiState.getValue();
   }

   /**
    * Unboxes the collected value; the submitting flow has to emit Boolean values for this cast to
    * hold.
    */
   public static final boolean isSubmitting(State submittingState) {
      return (Boolean) submittingState.getValue();
   }

   /**
    * Submit path given to the code field; it reads the field text when invoked, not when the
    * lambda was built.
    */
   public static final Unit submitFromField(SubauthLoginViewModel subauthLoginViewModel, String username, MutableState codeState, String token) {
      subauthLoginViewModel.createNewPassword(username, ((TextFieldValue) codeState.getValue()).getPlainText(), token);
      return Unit.INSTANCE;
   }

   /**
    * Button path, identical in effect to the field path so both ways of submitting send the same
    * arguments.
    */
   public static final Unit submitFromButton(SubauthLoginViewModel subauthLoginViewModel, String username, MutableState codeState, String token) {
      subauthLoginViewModel.createNewPassword(username, ((TextFieldValue) codeState.getValue()).getPlainText(), token);
      return Unit.INSTANCE;
   }

   /**
    * Only userName and skipVerification own slots (bits 1-3 and 4-6); defaults bit 2 marks
    * skipVerification as omitted, and it then becomes false.
    */
   public static final void EmailHasBeenVerifiedSection(String userName, boolean skipVerification, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-1587902991);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(userName) ? 4 : 2) | changed;
      }

      int skipVerificationDefault = defaults & 2;
      if (skipVerificationDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(skipVerification) ? 32 : 16;
      }

      // Mask 0x13 keeps the force bit and the low bit of both slots; 18 means both read same or
      // static with no force, which is the only case that skips.
      if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (skipVerificationDefault != 0) {
            skipVerification = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1587902991, dirty, -1, "com.peltador.subauth.ui.ui.screens.regilite.EmailHasBeenVerifiedSection (CreateNewPasswordScreen.kt:111)");
         }

         restartComposer.startReplaceGroup(-1261379088);
         AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
         // When verification was not skipped, three spans come first: the label, the user name in
         // a modified body style, and the verified text, each followed by a space. When it was
         // skipped, only the prompt remains.
         if (!skipVerification) {
            // "Your email <user> has been verified" with the user name in its own style
            restartComposer.startReplaceGroup(1306417558);
            restartComposer.startReplaceGroup(-1897520091);
            AppTheme theme = AppTheme.INSTANCE;
            int labelStyleIndex = builder.pushStyle(theme.typography(restartComposer, 0).getBody().N());
            // Popping in finally keeps pushStyle and pop paired even if an append throws, so later
            // spans do not inherit this style.
            try {
               builder.append(StringResources_androidKt.stringResource(com.peltador.android.R.string.subauth_your_email, restartComposer, 0));
               builder.append(" ");
               Unit unit = Unit.INSTANCE;
            } finally {
               builder.pop(labelStyleIndex);
            }

            restartComposer.endReplaceGroup();
            // The user name span uses a copy of the body style with one field replaced, so it
            // differs from the text around it.
            int userNameStyleIndex = builder.pushStyle(w.c(theme.typography(restartComposer, 0).getBody(), 0L, 0L, p.b.n(), null, null, null, null, 0L, null, null, null, 0L,
                  null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null).N());
            try {
               builder.append(userName);
               builder.append(" ");
            } finally {
               builder.pop(userNameStyleIndex);
            }

            int verifiedStyleIndex = builder.pushStyle(theme.typography(restartComposer, 0).getBody().N());
            try {
               builder.append(StringResources_androidKt.stringResource(com.peltador.android.R.string.subauth_has_been_verified, restartComposer, 0));
               builder.append(" ");
            } finally {
               builder.pop(verifiedStyleIndex);
            }

            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(1307100829);
            restartComposer.endReplaceGroup();
         }

         // The prompt is appended in both branches and always comes last in the text.
         restartComposer.startReplaceGroup(-1261354670);
         AppTheme theme = AppTheme.INSTANCE;
         int promptStyleIndex = builder.pushStyle(theme.typography(restartComposer, 0).getBody().N());
         try {
            builder.append(StringResources_androidKt.stringResource(com.peltador.android.R.string.subauth_please_set_password, restartComposer, 0));
            Unit unit = Unit.INSTANCE;
         } finally {
            builder.pop(promptStyleIndex);
         }

         restartComposer.endReplaceGroup();
         AnnotatedString text = builder.toAnnotatedString();
         restartComposer.endReplaceGroup();
         // Builds the annotated text once per run and draws it with the body style and default
         // text settings.
         AppTextKt.AppText(text, null, 0L, 0L, null, null, null, 0L, null, TextDefaults.box(TextDefaults.Companion.getDefault()), theme.typography(restartComposer, 0).getBody().s(), 0, false, 0, 0,
               null, null, null, restartComposer, 0, 0, 260606);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Captures the value after the default is applied, so a restart passes false explicitly
         // if it was defaulted.
         boolean finalSkipVerification = skipVerification;
         scope.updateScope((nextComposer, force) -> emailVerifiedSectionUpdate(userName, finalSkipVerification, changed, defaults, nextComposer, force));
      }
   }
}
