/*
 * Renders one recommended item of a listen queue as direct Jetpack Compose runtime calls: restart
 * groups, replace groups, remembered lambdas and node emission. RecommendedQueueItem decides from
 * change flags whether to run. It then emits an outer node holding a weighted clickable node
 * (image, then kicker, title and info text) and, when the item has an add action, a 48 dp add
 * button. onItemClick, playingSemantics and applyStateDescription are the bodies of the remembered
 * lambdas. restartRecommendedQueueItem is what the restart scope calls to recompose with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.media.audio.ui.playerdrawer.listenqueue.EpisodeQueueItemUi;
import com.peltador.android.media.audio.ui.playerdrawer.playercover.PlayerCoverContainerKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class RecommendedQueueItemKt {
   /**
    * Entry point for the restart scope: reruns the composable with the captured item, modifier and
    * defaults, passing changed with bit 1 set through updateChangedFlags.
    */
   public static Unit restartRecommendedQueueItem(EpisodeQueueItemUi item, androidx.compose.ui.b modifier, int changed, int defaults, Composer composer, int force) {
      RecommendedQueueItem(item, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.a;
   }

   public static final void RecommendedQueueItem(EpisodeQueueItemUi item, androidx.compose.ui.b modifier, Composer composer, int changed, int defaults) {
      // The restart group key has to match between compositions so the composer pairs this call
      // with its stored slots; endRestartGroup closes the group at the end.
      Composer restartGroup = composer.startRestartGroup(981491101);
      int dirty;
      // When the caller left the item bits (mask 6) clear, the composer compares item with its
      // stored value: 4 means changed, 2 unchanged. Otherwise the caller's bits are kept.
      if ((changed & 6) == 0) {
         dirty = changed | (restartGroup.changed(item) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // Bit 2 of defaults means no modifier was passed; the modifier bits are then set to 0x30,
      // and the default is substituted only inside the execute branch.
      int modifierDefault = defaults & 2;
      androidx.compose.ui.b currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         // As for item, 32 marks a changed modifier and 16 an unchanged one.
         dirty |= restartGroup.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      // With item unchanged (2) and modifier unchanged (16), dirty & 0x13 is 18 and the body is
      // skipped unless bit 1 is set. A defaulted modifier's 0x30 masks to 16, so it never forces a
      // run by itself.
      if (restartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.b.c_3;
         }
         // Trace start pairs with traceEventEnd at the end of this branch, and both happen only
         // while tracing is active.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(981491101, dirty, -1, "com.peltador.android.media.audio.ui.playerdrawer.listenqueue.RecommendedQueueItem (RecommendedQueueItem.kt:39)");
         }
         String kicker = item.getKicker();
         // A null kicker, or one for which StringsKt.v0 returns true, is replaced below by the
         // default kicker string, so kicker is non-null from then on.
         if (kicker == null || StringsKt.v0(kicker)) {
            kicker = null;
         }
         if (kicker == null) {
            // Each branch opens a replace group with its own key, so switching between the
            // fallback and the item's kicker replaces the group's slots instead of reusing the
            // other branch's.
            restartGroup.startReplaceGroup(-1679850831);
            kicker = StringResources4.stringResource(com.peltador.android.R.string.listen_queue_default_kicker, restartGroup, 0);
         } else {
            restartGroup.startReplaceGroup(-1679852846);
         }
         restartGroup.endReplaceGroup();
         String clickLabel;
         // The click label is the pause or play description formatted with the title, chosen by
         // isPlaying and passed to the clickable modifier below.
         if (item.isPlaying()) {
            restartGroup.startReplaceGroup(-535564878);
            clickLabel = StringResources4.formattedStringResource(com.peltador.android.R.string.desc_queue_pause, new Object[] { item.getTitle() }, restartGroup, 0);
            restartGroup.endReplaceGroup();
         } else {
            restartGroup.startReplaceGroup(-535476621);
            clickLabel = StringResources4.formattedStringResource(com.peltador.android.R.string.desc_queue_play, new Object[] { item.getTitle() }, restartGroup, 0);
            restartGroup.endReplaceGroup();
         }
         // Read on every run; it is captured by the remembered semantics block below.
         String playingDescription = StringResources4.stringResource(com.peltador.android.R.string.desc_queue_playing, restartGroup, 0);
         Alignments.Companion alignments = Alignments.Companion;
         Alignments.Vertical rowAlignment = alignments.getCenterVertically();
         androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
         // Each node here is emitted in the same order. First the measure policy is built, the
         // composite key hash and local map are read, and the modifier is materialized. Then a
         // reusable node is opened, created when inserting and reused otherwise. Finally policy,
         // locals, hash and modifier are written through the updater. This first node wraps the
         // whole item and carries the caller's modifier.
         IntrinsicMeasurePolicy rowPolicy = w.b(arrangement.i(), rowAlignment, restartGroup, 48);
         int rowHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
         CompositionContext rowLocalMap = restartGroup.getCurrentCompositionLocalMap();
         androidx.compose.ui.b rowMaterialized = ComposedModifierKt.e(restartGroup, currentModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
         Function0 rowFactory = nodeCompanion.b();
         if (restartGroup.getApplier() == null) {
            CompositionKt.invalidApplier();
         }
         // startReusableNode must come before createNode or useNode, and each opened node needs
         // exactly one endNode; this one is closed last, just before tracing ends.
         restartGroup.startReusableNode();
         if (restartGroup.getInserting()) {
            restartGroup.createNode(rowFactory);
         } else {
            restartGroup.useNode();
         }
         Composer rowUpdater = StateUtils.identity(restartGroup);
         StateUtils.set(rowUpdater, rowPolicy, nodeCompanion.d());
         StateUtils.set(rowUpdater, rowLocalMap, nodeCompanion.f());
         StateUtils.set(rowUpdater, rowHash, nodeCompanion.c());
         StateUtils.apply(rowUpdater, nodeCompanion.a());
         StateUtils.set(rowUpdater, rowMaterialized, nodeCompanion.e());
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
         // Weighted at 1.0 within the outer node, whose only other possible child is the add
         // button.
         androidx.compose.ui.b weighted = ButtonScope.weight(rowScope, companion, 1.0f, false, 2, null);
         Interaction.Companion roles = Interaction.Companion;
         Interaction role = Interaction.box(roles.getButton());
         // True when the dirty bits under mask 0xE equal 4; when the caller supplied its own item
         // bits, those decide.
         int itemChanged = (dirty & 0xE) == 4 ? 1 : 0;
         Object onClick = restartGroup.rememberedValue();
         // The click lambda is built on the first composition and rebuilt only when item changes,
         // so it captures the current item without a new lambda on every run.
         if (itemChanged != 0 || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0) () -> onItemClick(item);
            restartGroup.updateRememberedValue(onClick);
         }
         androidx.compose.ui.b clickable = ClickableKt.m(weighted, null, null, false, clickLabel, role, (Function0) onClick, 4, null);
         boolean playing = item.isPlaying();
         // rememberedValue reads slots in call order, so this second remember must stay after the
         // click one; the block is rebuilt only when playingDescription changes or the slot is
         // empty.
         boolean descriptionChanged = restartGroup.changed(playingDescription);
         Object semanticsBlock = restartGroup.rememberedValue();
         if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
            semanticsBlock = (Function1<androidx.compose.ui.b, androidx.compose.ui.b>) target -> playingSemantics(playingDescription, target);
            restartGroup.updateRememberedValue(semanticsBlock);
         }
         // The clickable modifier, the playing flag and the remembered block go to
         // ModifierExtensions2.thenIf, and its result is the modifier of the next node.
         androidx.compose.ui.b rowModifier = ModifierExtensions2.thenIf(clickable, playing, (Function1) semanticsBlock);
         Alignments.Horizontal columnAlignment = alignments.getStart();
         // Second node: holds the content node and carries the weighted, clickable modifier.
         IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), columnAlignment, restartGroup, 48);
         int columnHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
         CompositionContext columnLocalMap = restartGroup.getCurrentCompositionLocalMap();
         androidx.compose.ui.b columnMaterialized = ComposedModifierKt.e(restartGroup, rowModifier);
         Function0 columnFactory = nodeCompanion.b();
         if (restartGroup.getApplier() == null) {
            CompositionKt.invalidApplier();
         }
         restartGroup.startReusableNode();
         if (restartGroup.getInserting()) {
            restartGroup.createNode(columnFactory);
         } else {
            restartGroup.useNode();
         }
         Composer columnUpdater = StateUtils.identity(restartGroup);
         StateUtils.set(columnUpdater, columnPolicy, nodeCompanion.d());
         StateUtils.set(columnUpdater, columnLocalMap, nodeCompanion.f());
         StateUtils.set(columnUpdater, columnHash, nodeCompanion.c());
         StateUtils.apply(columnUpdater, nodeCompanion.a());
         StateUtils.set(columnUpdater, columnMaterialized, nodeCompanion.e());
         ColumnLayout columnScope = ColumnLayout.INSTANCE;
         androidx.compose.ui.b fillWidth = SizeKt.h(companion, 0.0f, 1, null);
         SpacingTokens spacing = SpacingTokens.INSTANCE;
         // Third node: lays out the image and the text node, spaced by itemSpacing and aligned to
         // the top, on the full-width modifier.
         IntrinsicMeasurePolicy contentPolicy = w.b(arrangement.q(spacing.getItemSpacing()), alignments.getTop(), restartGroup, 48);
         int contentHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
         CompositionContext contentLocalMap = restartGroup.getCurrentCompositionLocalMap();
         androidx.compose.ui.b contentMaterialized = ComposedModifierKt.e(restartGroup, fillWidth);
         Function0 contentFactory = nodeCompanion.b();
         if (restartGroup.getApplier() == null) {
            CompositionKt.invalidApplier();
         }
         restartGroup.startReusableNode();
         if (restartGroup.getInserting()) {
            restartGroup.createNode(contentFactory);
         } else {
            restartGroup.useNode();
         }
         Composer contentUpdater = StateUtils.identity(restartGroup);
         StateUtils.set(contentUpdater, contentPolicy, nodeCompanion.d());
         StateUtils.set(contentUpdater, contentLocalMap, nodeCompanion.f());
         StateUtils.set(contentUpdater, contentHash, nodeCompanion.c());
         StateUtils.apply(contentUpdater, nodeCompanion.a());
         StateUtils.set(contentUpdater, contentMaterialized, nodeCompanion.e());
         // The image border is 0.5 dp wide, colored with swatch13, and rounded with the corner
         // radius from SpacingTokens.
         float borderWidth = Dp2.fromFloat(0.5f);
         TplColors colors = TplColors.INSTANCE;
         TplExtendedColor borderColor = colors.getSwatch13();
         int colorStability = TplExtendedColor.STABILITY;
         androidx.compose.ui.b imageModifier = BorderModifiers.border(companion, borderWidth, TextColorProvider.resolve(borderColor, false, restartGroup, colorStability, 1), CornerShapes.rounded(spacing.getCornerRadius()));
         // The image description is formatted with kicker, which by now holds the fallback if the
         // item had none.
         PlayerCoverContainerKt.showPromoImage(item.getImage(), StringResources4.formattedStringResource(com.peltador.android.R.string.desc_queue_show_image, new Object[] { kicker }, restartGroup, 0), imageModifier, 0.0f, null, restartGroup, 0, 24);
         // Fourth node: stacks the three texts with start alignment, using only the empty
         // companion modifier.
         IntrinsicMeasurePolicy textPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), alignments.getStart(), restartGroup, 0);
         int textHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
         CompositionContext textLocalMap = restartGroup.getCurrentCompositionLocalMap();
         androidx.compose.ui.b textMaterialized = ComposedModifierKt.e(restartGroup, companion);
         Function0 textFactory = nodeCompanion.b();
         if (restartGroup.getApplier() == null) {
            CompositionKt.invalidApplier();
         }
         restartGroup.startReusableNode();
         if (restartGroup.getInserting()) {
            restartGroup.createNode(textFactory);
         } else {
            restartGroup.useNode();
         }
         Composer textUpdater = StateUtils.identity(restartGroup);
         StateUtils.set(textUpdater, textPolicy, nodeCompanion.d());
         StateUtils.set(textUpdater, textLocalMap, nodeCompanion.f());
         StateUtils.set(textUpdater, textHash, nodeCompanion.c());
         StateUtils.apply(textUpdater, nodeCompanion.a());
         StateUtils.set(textUpdater, textMaterialized, nodeCompanion.e());
         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps the upper-casing independent of the device locale; under a Turkish
         // locale, for example, i would otherwise become a dotted capital.
         String kickerText = kicker.toUpperCase(locale);
         FontWeightUtils.Companion overflows = FontWeightUtils.Companion;
         int kickerOverflow = overflows.getEllipsis();
         TextDefaults.Companion textAligns = TextDefaults.Companion;
         int kickerAlign = textAligns.getStart();
         TypographyTokens typography = TypographyTokens.INSTANCE;
         androidx.compose.ui.text.w kickerStyle = typography.getLabelStyle();
         BasicText.text(kickerText, null, TextColorProvider.resolve(colors.getSwatch01(), false, restartGroup, colorStability, 1), null, 0L, null, null, null, 0L, null, TextDefaults.box(kickerAlign), 0L, kickerOverflow, false, 1, 1, null, kickerStyle, restartGroup, 0, 221568, 76794);
         // Spacers of itemSpacing separate the kicker from the title and the title from the info
         // line.
         Spacer.render(SizeKt.i(companion, spacing.getItemSpacing()), restartGroup, 0);
         String title = item.getTitle();
         int titleOverflow = overflows.getEllipsis();
         int titleAlign = textAligns.getStart();
         androidx.compose.ui.text.w titleStyle = typography.getHeadlineStyle();
         BasicText.text(title, null, TextColorProvider.resolve(colors.getSwatch01(), false, restartGroup, colorStability, 1), null, 0L, null, null, null, 0L, null, TextDefaults.box(titleAlign), 0L, titleOverflow, false, 3, 0, null, titleStyle, restartGroup, 0, 24960, 109562);
         Spacer.render(SizeKt.i(companion, spacing.getItemSpacing()), restartGroup, 0);
         // The info label is upper-cased without a null check, so the item must supply one, unlike
         // the kicker.
         String infoText = item.getInfoLabel().toUpperCase(locale);
         androidx.compose.ui.text.w infoStyle = typography.getLabelStyle();
         int infoAlign = textAligns.getStart();
         long infoColor = TextColorProvider.resolve(colors.getSwatch01(), false, restartGroup, colorStability, 1);
         int infoOverflow = overflows.getEllipsis();
         BasicText.text(infoText, null, infoColor, null, 0L, null, null, null, 0L, null, TextDefaults.box(infoAlign), 0L, infoOverflow, false, 0, 0, null, infoStyle, restartGroup, 0, 384, 125946);
         // These three endNode calls close the text, content and second nodes in reverse order,
         // leaving the outer node open for the add button.
         restartGroup.endNode();
         restartGroup.endNode();
         restartGroup.endNode();
         Function0 onAdd = item.getOnAdd();
         // The add button appears only when the item has an onAdd action; the else branch opens an
         // empty group under another key so the two cases keep separate slots.
         if (onAdd != null) {
            restartGroup.startReplaceGroup(-367202159);
            // Sized from two 48 dp values through SizeKt.v and made clickable with onAdd itself,
            // with a button role and no click label.
            androidx.compose.ui.b buttonModifier = ClickableKt.m(SizeKt.v(companion, Dp2.fromFloat(48.0f), Dp2.fromFloat(48.0f), 0.0f, 0.0f, 12, null), null, null, false, null, Interaction.box(roles.getButton()), onAdd, 12, null);
            IntrinsicMeasurePolicy boxPolicy = BoxKt2.measurePolicy(alignments.getCenter(), false);
            int boxHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
            CompositionContext boxLocalMap = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.e(restartGroup, buttonModifier);
            Function0 boxFactory = nodeCompanion.b();
            if (restartGroup.getApplier() == null) {
               CompositionKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
               restartGroup.createNode(boxFactory);
            } else {
               restartGroup.useNode();
            }
            Composer boxUpdater = StateUtils.identity(restartGroup);
            StateUtils.set(boxUpdater, boxPolicy, nodeCompanion.d());
            StateUtils.set(boxUpdater, boxLocalMap, nodeCompanion.f());
            StateUtils.set(boxUpdater, boxHash, nodeCompanion.c());
            StateUtils.apply(boxUpdater, nodeCompanion.a());
            StateUtils.set(boxUpdater, boxMaterialized, nodeCompanion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Painter painter = PainterResources.painterResource(IconRes.ic_queue_add, restartGroup, 0);
            long iconTint = TextColorProvider.resolve(colors.getSwatch01(), false, restartGroup, colorStability, 1);
            // The icon's description is the add text formatted with the title.
            IconComposable.icon(painter, StringResources4.formattedStringResource(com.peltador.android.R.string.desc_queue_add, new Object[] { item.getTitle() }, restartGroup, 0), null, iconTint, restartGroup, Painter.g, 4);
            restartGroup.endNode();
            restartGroup.endReplaceGroup();
         } else {
            restartGroup.startReplaceGroup(-366379543);
            restartGroup.endReplaceGroup();
         }
         // Closes the outer node opened first.
         restartGroup.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // A skipped run keeps the previous output and remembered values.
         restartGroup.skipToGroupEnd();
      }
      // When a scope is returned, it receives a lambda that reruns this function through
      // restartRecommendedQueueItem with the same changed and defaults. finalModifier exists
      // because a Java lambda can capture only effectively final locals, and currentModifier is
      // reassigned above.
      ScopeUpdateScope scope = restartGroup.endRestartGroup();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         scope.updateScope((nextComposer, nextForce) -> restartRecommendedQueueItem(item, finalModifier, changed, defaults, nextComposer, nextForce));
      }
   }

   /**
    * Runs from the remembered click lambda: passes the item's click payload to its onClick.
    */
   public static final Unit onItemClick(EpisodeQueueItemUi item) {
      item.getOnClick().invoke(item.getClickPayload());
      return Unit.a;
   }

   /**
    * Wraps modifier in a semantics block whose body hands description to SemanticsPropertiesKt.y0
    * through applyStateDescription.
    */
   public static final androidx.compose.ui.b playingSemantics(String description, androidx.compose.ui.b modifier) {
      return ModifierUtils.semantics(modifier, false, receiver -> applyStateDescription(description, receiver), 1, null);
   }

   public static final Unit applyStateDescription(String description, SemanticsSetter receiver) {
      SemanticsPropertiesKt.y0(receiver, description);
      return Unit.a;
   }
}
