/*
 * Draws a row of episode action buttons with Jetpack Compose: an optional save button whose icon
 * reflects the saved state, and a "more" button, each calling its callback with the episode id.
 * EpisodeActions records a change state for each parameter and skips its body when nothing calls
 * for a rerun. Otherwise it fills defaults (a base modifier, the Medium variant, unsaved, no-op
 * callbacks), emits the row node with its buttons, and registers a restart lambda that reruns it
 * with the same arguments. The static helper lambdas hold the bodies of the remembered click
 * actions and of the save icon.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.listen.implementation.composable.card.ui.CardVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class EpisodeActionsKt {

   /**
    * Restart entry point. It reruns EpisodeActions with the captured arguments, setting bit 0 of
    * the original $changed before RecomposeScopeImplKt.updateChangedFlags.
    */
   public static Unit EpisodeActions$lambda$9(String episodeId, boolean showSaveButton, androidx.compose.ui.b modifier,
           CardVariant variant, boolean isSaved, Function1 onSaveClick, Function1 onMoreClick, int $changed,
           int $default, Composer $composer, int ignoredChanged) {
      EpisodeActions(episodeId, showSaveButton, modifier, variant, isSaved, onSaveClick, onMoreClick, $composer,
              RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Bit i of $default marks parameter i (counting from zero) as omitted, so 4 is modifier and
    * 0x40 is onMoreClick. Bit 0 of $changed forces execution, and the other bits record
    * caller-known change states, one field per parameter.
    */
   public static final void EpisodeActions(String episodeId, boolean showSaveButton, androidx.compose.ui.b modifier,
           CardVariant variant, boolean isSaved, Function1 onSaveClick, Function1 onMoreClick, Composer $composer,
           int $changed, int $default) {
      // $dirty collects the change bits of every parameter for skipping.
      int $dirty = $changed;
      // This key matches the one passed to traceEventStart. The restart group opened here must be
      // closed by the endRestartGroup call at the end on both the execute and skip paths.
      Composer composer = $composer.startRestartGroup(-2123866670);
      if (($changed & 6) == 0) {
         // For episodeId, 4 means the composer saw a new value and 2 means the same value; the
         // composer is asked only when the caller left those bits at zero.
         $dirty = (composer.changed(episodeId) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changed(showSaveButton) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      androidx.compose.ui.b actualModifier;
      if (modifierDefault != 0) {
         // An omitted parameter gets both of its bits set, so its low bit reads as unchanged in
         // the skip test.
         $dirty |= 0x180;
         actualModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         actualModifier = modifier;
         $dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      int variantDefault = $default & 8;
      if (variantDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         // The enum is compared by ordinal, with -1 standing for null.
         $dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
      }

      int isSavedDefault = $default & 0x10;
      if (isSavedDefault != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= composer.changed(isSaved) ? 16384 : 8192;
      }

      int onSaveClickDefault = $default & 0x20;
      Function1 saveClick;
      if (onSaveClickDefault != 0) {
         $dirty |= 0x30000;
         saveClick = onSaveClick;
      } else if ((0x30000 & $changed) == 0) {
         saveClick = onSaveClick;
         // Callbacks are compared with changedInstance: 131072 when a different instance arrives,
         // 65536 otherwise.
         $dirty |= composer.changedInstance(onSaveClick) ? 131072 : 65536;
      } else {
         saveClick = onSaveClick;
      }

      int onMoreClickDefault = $default & 0x40;
      if (onMoreClickDefault != 0) {
         $dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         $dirty |= composer.changedInstance(onMoreClick) ? 1048576 : 524288;
      }

      Function1 moreClick;
      CardVariant actualVariant;
      // The mask keeps bit 0 and the low bit of each of the seven parameter fields. The body is
      // skipped only when the result equals 599186, meaning all seven low bits are set and the
      // force bit is clear. A changed episodeId sets 4 instead of 2, which breaks the equality and
      // runs the body.
      if (composer.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
         if (modifierDefault != 0) {
            // Defaults are substituted only when the body runs; on the skip path the raw arguments
            // are kept.
            actualModifier = androidx.compose.ui.b.c_3;
         }

         if (variantDefault != 0) {
            actualVariant = CardVariant.Medium;
         } else {
            actualVariant = variant;
         }

         if (isSavedDefault != 0) {
            isSaved = false;
         }

         if (onSaveClickDefault != 0) {
            // The no-op default callback is stored in the composer on first composition and read
            // back afterwards, so the same instance is kept across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) id -> EpisodeActions$lambda$4$lambda$1((String) id);
               composer.updateRememberedValue(remembered);
            }

            saveClick = (Function1) remembered;
         }

         if (onMoreClickDefault != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) id -> EpisodeActions$lambda$4$lambda$2((String) id);
               composer.updateRememberedValue(remembered);
            }

            moreClick = (Function1) remembered;
         } else {
            moreClick = onMoreClick;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2123866670, $dirty, -1, "com.peltador.android.listen.implementation.composable.EpisodeActions (EpisodeActions.kt:28)");
         }

         // Row node with the save and more buttons.
         UiAlignment.Vertical verticalAlignment = UiAlignment.Companion.centerVertically();
         // The row's measure policy puts the shared action spacing between children and centres
         // them vertically.
         LayoutPolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.q(ListenSpacing.INSTANCE.getActionSpacing()),
                 verticalAlignment, composer, 54);
         int keyHash = Long.hashCode(ComposeNodes.currentCompositeKeyHash(composer, 0));
         LocalValuesMap localValues = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, actualModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
         Function0 factory = nodeCompanion.b();
         // Nodes are emitted in this order: createNode when inserting for the first time and
         // useNode when reusing. The updater then sets the measure policy, composition locals, key
         // hash and modifier before any children are emitted.
         if (composer.getApplier() == null) {
            ComposeNodes.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = NodeUpdater.of(composer);
         NodeUpdater.set(updater, measurePolicy, nodeCompanion.d());
         NodeUpdater.set(updater, localValues, nodeCompanion.f());
         NodeUpdater.set(updater, keyHash, nodeCompanion.c());
         NodeUpdater.applyKeyHash(updater, nodeCompanion.a());
         NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         int noSaveBits;
         if (showSaveButton) {
            // The two branches use different replace-group keys, so the slots of the shown and
            // hidden save button stay apart when showSaveButton flips.
            composer.startReplaceGroup(-926715982);
            androidx.compose.ui.b saveModifier = SizeKt.r(androidx.compose.ui.b.c_3, actualVariant.getSaveIconSizes_D9Ej5fM());
            ActionButtonColors saveColors = ActionButtonColors.copy$default(
                    ActionButtonDefaults.INSTANCE.colors(composer, ActionButtonDefaults.$stable), 0L,
                    ColorResolver.resolve(TplColors.INSTANCE.getSwatch11(), false, composer, TplExtendedColor.UNSET, 1),
                    0L, 0L, 13, null);
            // The save action is rebuilt when episodeId's bits read 4, when onSaveClick's bits
            // read 131072, or when nothing is remembered yet. For example, a new episode id makes
            // the rebuilt lambda capture the new id.
            int saveInvalid = (($dirty & 0xe) == 4 ? 1 : 0) | ((0x70000 & $dirty) == 131072 ? 1 : 0);
            Object saveAction = composer.rememberedValue();
            if (saveInvalid != 0 || saveAction == Composer.Companion.getEmpty()) {
               Function1 clickHandler = saveClick;
               saveAction = (Function0) () -> EpisodeActions$lambda$4$lambda$3(clickHandler, episodeId);
               composer.updateRememberedValue(saveAction);
            }

            Function0 onSave = (Function0) saveAction;
            boolean saved = isSaved;
            // The icon content is remembered under its own key and captures the current saved
            // flag.
            ComposableLambdaHandle saveIcon = ComposableLambdaKt.rememberComposableLambda(-1532451537, true,
                    (Function2) (iconComposer, iconChanged) -> EpisodeActions$lambda$8$lambda$5(saved,
                            (Composer) iconComposer, (Integer) iconChanged), composer, 54);
            noSaveBits = 0;
            IconButtons.iconButton(onSave, saveModifier, false, saveColors, null, null, saveIcon, composer, 1572864, 52);
            composer.endReplaceGroup();
         } else {
            noSaveBits = 0;
            composer.startReplaceGroup(-925912276);
            composer.endReplaceGroup();
         }

         androidx.compose.ui.b moreModifier = SizeKt.r(androidx.compose.ui.b.c_3, actualVariant.getMoreIconSizes_D9Ej5fM());
         ActionButtonColors moreColors = ActionButtonColors.copy$default(
                 ActionButtonDefaults.INSTANCE.colors(composer, ActionButtonDefaults.$stable), 0L,
                 ColorResolver.resolve(TplColors.INSTANCE.getSwatch11(), false, composer, TplExtendedColor.UNSET, 1),
                 0L, 0L, 13, null);
         // This uses the same rule as the save action: it is rebuilt on a new episodeId, when
         // onMoreClick's bits read 1048576, or when the slot is empty.
         int moreInvalid = (($dirty & 0xe) == 4 ? 1 : noSaveBits) | ((0x380000 & $dirty) == 1048576 ? 1 : 0);
         Object moreAction = composer.rememberedValue();
         if (moreInvalid != 0 || moreAction == Composer.Companion.getEmpty()) {
            Function1 clickHandler = moreClick;
            moreAction = (Function0) () -> EpisodeActions$lambda$8$lambda$6(clickHandler, episodeId);
            composer.updateRememberedValue(moreAction);
         }

         IconButtons.iconButton((Function0) moreAction, moreModifier, false, moreColors, null, null,
                 EpisodeActionsLambdas.INSTANCE.getMoreIconLambda(), composer, 1572864, 52);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the previous output, and the raw arguments are carried into the restart
         // lambda.
         composer.skipToGroupEnd();
         actualVariant = variant;
         moreClick = onMoreClick;
      }

      // When a scope is returned, it gets a lambda that reruns this function with the resolved
      // modifier, variant, saved flag and callbacks. It also passes the original $changed and
      // $default, so omitted parameters are defaulted again.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         androidx.compose.ui.b finalModifier = actualModifier;
         CardVariant finalVariant = actualVariant;
         boolean finalIsSaved = isSaved;
         Function1 finalSaveClick = saveClick;
         Function1 finalMoreClick = moreClick;
         restartScope.updateScope((Function2) (scopeComposer, scopeChanged) -> EpisodeActions$lambda$9(episodeId,
                 showSaveButton, finalModifier, finalVariant, finalIsSaved, finalSaveClick, finalMoreClick, $changed,
                 $default, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   public static final Unit EpisodeActions$lambda$4$lambda$1(String episodeId) {
      return Unit.INSTANCE;
   }

   public static final Unit EpisodeActions$lambda$4$lambda$2(String episodeId) {
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered save action: it forwards the episode id to the caller's callback.
    */
   public static final Unit EpisodeActions$lambda$4$lambda$3(Function1 onClick, String episodeId) {
      onClick.invoke(episodeId);
      return Unit.INSTANCE;
   }

   /**
    * Draws the saved or unsaved icon, chosen by isSaved, with the same save content description in
    * both states. It is skipped only when changed & 3 equals 2, meaning the unchanged bit is set
    * and the force bit is clear.
    */
   public static final Unit EpisodeActions$lambda$8$lambda$5(boolean isSaved, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1532451537, changed, -1, "com.peltador.android.listen.implementation.composable.EpisodeActions.<anonymous>.<anonymous> (EpisodeActions.kt:42)");
         }

         androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
         PainterIcon.draw(PainterResources.painterResource(isSaved ? ListenDrawables.ic_saved : ListenDrawables.ic_save, composer, 0),
                 StringResources4.stringResource(ListenStrings.content_desc_save_item, composer, 0), modifier, 0L,
                 composer, Painter.g | 0x180, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final Unit EpisodeActions$lambda$8$lambda$6(Function1 onClick, String episodeId) {
      onClick.invoke(episodeId);
      return Unit.INSTANCE;
   }
}
