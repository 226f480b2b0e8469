/*
 * Draws an empty-state block with Jetpack Compose: an icon, a title, body text and, when linkText
 * is non-empty, an underlined link that hands actionUrl to an ActionHandler read from the
 * composition. EmptyContentWithIconAndLink records change bits for each parameter, asks the
 * composer whether to run, and emits two nested layout nodes that hold the children. It then
 * registers a restart lambda that comes back in through EmptyContentWithIconAndLinkWrapper.
 * clickableWithActionUrl and openActionUrl build the link's tap behaviour, and the remembered
 * lambda that calls them is rebuilt only when actionUrl or the handler changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EmptyContentKt {

   /**
    * Restart entry stored in the recompose scope. It ORs bit 0 into changed before
    * updateChangedFlags, and that bit is what shouldExecute later receives as its second argument.
    * It returns Unit so it fits the scope's lambda type.
    */
   public static Unit EmptyContentWithIconAndLinkWrapper(int iconRes, String title, String content, String linkText, String actionUrl, androidx.compose.ui.b modifier, int changed, int defaultValues, Composer composable, int externalFlag) {
      EmptyContentWithIconAndLink(iconRes, title, content, linkText, actionUrl, modifier, composable, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultValues);
      return Unit.a;
   }


   /**
    * flags carries three bits per parameter, starting at bit 1: iconRes uses 2 to 8, title 16 to
    * 64, content 128 to 512, and so on. defaultsFlags bit 32 marks modifier as not supplied.
    * linkText and actionUrl may be null or empty.
    */
   public static final void EmptyContentWithIconAndLink(int iconRes, String title, String content, String linkText, String actionUrl, androidx.compose.ui.b modifier, Composer restartGroup, int flags, int defaultsFlags) {
      // title and content must be non-null; getClass on a null reference throws
      // NullPointerException before any composition work starts.
      title.getClass();
      content.getClass();
      restartGroup = restartGroup.startRestartGroup(1315303646);
      int canCompose = flags;
      // When the caller left a parameter's bits clear, the composer is asked: changed sets the
      // upper bit of the pair (4), unchanged the lower one (2). Later parameters use the same pair
      // shifted left by three, so title gets 32 or 16 and content gets 256 or 128.
      if ((flags & 6) == 0) {
         canCompose = flags | (restartGroup.changedInt(iconRes) ? 4 : 2);
      }

      if ((flags & 48) == 0) {
         canCompose |= (restartGroup.changed(title) ? 32 : 16);
      }

      if ((flags & 384) == 0) {
         canCompose |= (restartGroup.changed(content) ? 256 : 128);
      }

      if ((flags & 3072) == 0) {
         canCompose |= (restartGroup.changed(linkText) ? 2048 : 1024);
      }

      if ((flags & 24576) == 0) {
         canCompose |= (restartGroup.changed(actionUrl) ? 16384 : 8192);
      }

      // A defaulted modifier has both its bits (65536 and 131072) forced without asking the
      // composer, and inside the body its value is replaced with androidx.compose.ui.b.c_3.
      int restartFlags1 = defaultsFlags & 32;
      if (restartFlags1 != 0) {
         canCompose |= 196608;
      } else if ((flags & 196608) == 0) {
         canCompose |= (restartGroup.changed(modifier) ? 131072 : 65536);
      }

      // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd, but the
      // restart scope below is still registered.
      boolean shouldCompose = restartGroup.shouldExecute((canCompose & 150419) != 74898, canCompose & 1);
      if (shouldCompose) {
         if (restartFlags1 != 0) {
            modifier = androidx.compose.ui.b.c_3;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1315303646, canCompose, -1, "com.peltador.android.features.you.youtab.composable.EmptyContentWithIconAndLink (EmptyContent.kt:39)");
         }

         // The handler is read with consume, so the link uses whatever ActionHandler is provided
         // above this call in the composition.
         ActionHandler actionHandler = (ActionHandler) restartGroup.consume(CompositionLocalsKt.s());
         androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
         androidx.compose.foundation.layout.c.f outerArrangement = arrangement.e();
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical outerAlignment = alignment.getCenterVertically();
         androidx.compose.ui.b outerModifier = SizeKt.h(modifier, 0.0F, 1, null);
         IntrinsicMeasurePolicy outerPolicy = androidx.compose.foundation.layout.f.a(outerArrangement, outerAlignment, restartGroup, 54);
         int outerKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
         CompositionContext outerLocals = restartGroup.getCompositionContext();
         androidx.compose.ui.b outerMaterialized = ComposedModifierKt.e(restartGroup, outerModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 outerConstructor = nodeFactory.b();
         // Each node follows the same sequence: check that an applier exists, start a reusable
         // node, create it when inserting or reuse the existing one, then push policy, composition
         // locals, key hash and materialized modifier into it. The two startReusableNode calls are
         // closed by the two endNode calls near the end, so everything emitted between them
         // becomes the inner node's content.
         if (restartGroup.getApplier() == null) {
            CompositionKt.checkApplier();
         }

         restartGroup.startReusableNode();
         if (restartGroup.getInserting()) {
            restartGroup.createNode(outerConstructor);
         } else {
            restartGroup.useNode();
         }

         Composer outerUpdater = StateUtils.identity(restartGroup);
         StateUtils.updateIfChanged(outerUpdater, outerPolicy, nodeFactory.d());
         StateUtils.updateIfChanged(outerUpdater, outerLocals, nodeFactory.f());
         StateUtils.updateIfChanged(outerUpdater, outerKeyHash, nodeFactory.c());
         StateUtils.observe(outerUpdater, nodeFactory.a());
         StateUtils.updateIfChanged(outerUpdater, outerMaterialized, nodeFactory.e());
         ColumnLayout columnScope = ColumnLayout.INSTANCE;

         // The inner node gets its own arrangement and alignment and a modifier built from the
         // empty companion with 0.8F, independent of the caller's modifier.
         androidx.compose.foundation.layout.c.f innerArrangement = arrangement.e();
         Alignment.Vertical innerAlignment = alignment.getCenterVertically();
         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         androidx.compose.ui.b innerModifier = SizeKt.g(modifierCompanion, 0.8F);
         IntrinsicMeasurePolicy innerPolicy = androidx.compose.foundation.layout.f.a(innerArrangement, innerAlignment, restartGroup, 54);
         int innerKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartGroup, 0));
         CompositionContext innerLocals = restartGroup.getCompositionContext();
         androidx.compose.ui.b innerMaterialized = ComposedModifierKt.e(restartGroup, innerModifier);
         Function0 innerConstructor = nodeFactory.b();
         if (restartGroup.getApplier() == null) {
            CompositionKt.checkApplier();
         }

         restartGroup.startReusableNode();
         if (restartGroup.getInserting()) {
            restartGroup.createNode(innerConstructor);
         } else {
            restartGroup.useNode();
         }

         Composer innerUpdater = StateUtils.identity(restartGroup);
         StateUtils.updateIfChanged(innerUpdater, innerPolicy, nodeFactory.d());
         StateUtils.updateIfChanged(innerUpdater, innerLocals, nodeFactory.f());
         StateUtils.updateIfChanged(innerUpdater, innerKeyHash, nodeFactory.c());
         StateUtils.observe(innerUpdater, nodeFactory.a());
         StateUtils.updateIfChanged(innerUpdater, innerMaterialized, nodeFactory.e());
         // canCompose & 14 passes iconRes's bits to painterResource as its first-parameter bits.
         Painter painter = PainterResources.painterResource(iconRes, restartGroup, canCompose & 14);
         TplColors colors = TplColors.INSTANCE;
         TplExtendedColor iconColor = colors.getSwatch01();
         int colorFlags = TplExtendedColor.UNSET;
         // The icon, title and link are coloured with swatch01 and the body text with swatch03,
         // each resolved through TextColorProvider with colorFlags.
         long iconTint = TextColorProvider.resolveColor(iconColor, false, restartGroup, colorFlags, 1);
         IconKt.Icon(painter, null, SizeKt.r(modifierCompanion, Dp2.fromFloat(24.0F)), iconTint, restartGroup, Painter.g | 432, 0);
         SpacingTokens spacing = SpacingTokens.INSTANCE;
         Spacer.spacer(SizeKt.i(modifierCompanion, spacing.getMedium()), restartGroup, 0);
         TextDefaults.Companion textDefaults = TextDefaults.Companion;
         int titleFontId = textDefaults.getDefaultFontId();
         TypographyTokens typography = TypographyTokens.INSTANCE;
         w titleStyle = typography.getLabel16();
         TplExtendedColor titleColor = colors.getSwatch01();
         boolean urlChangedValue = true;
         // canCompose >> 3 & 14 moves title's bits into the first-parameter slot for Text; for
         // example, an unchanged title's 16 becomes 2. The content text and the link below use
         // shifts of 6 and 9 in the same way.
         ButtonComposable.Text(title, null, TextColorProvider.resolveColor(titleColor, false, restartGroup, colorFlags, 1), 0L, null, null, null, 0L, null, TextDefaults.fontFamilyFor(titleFontId), 0L, 0, false, 0, 0, null, titleStyle, restartGroup, canCompose >> 3 & 14, 0, 65018);
         Spacer.spacer(SizeKt.i(modifierCompanion, spacing.getExtraSmall()), restartGroup, 0);
         int contentFontId = textDefaults.getDefaultFontId();
         w contentStyle = typography.getBody16();
         ButtonComposable.Text(content, null, TextColorProvider.resolveColor(colors.getSwatch03(), false, restartGroup, colorFlags, 1), 0L, null, null, null, 0L, null, TextDefaults.fontFamilyFor(contentFontId), 0L, 0, false, 0, 0, null, contentStyle, restartGroup, canCompose >> 6 & 14, 0, 65018);
         Spacer.spacer(SizeKt.i(modifierCompanion, spacing.getSmall()), restartGroup, 0);
         // Both branches open a replace group with a distinct key, so switching between link and
         // no link swaps whole groups in the slot table instead of misaligning them.
         if (linkText != null && linkText.length() != 0) {
            restartGroup.startReplaceGroup(1373584626);
            int linkFontId = textDefaults.getDefaultFontId();
            w linkStyle = typography.getLabel14();
            long linkColor = TextColorProvider.resolveColor(colors.getSwatch01(), false, restartGroup, colorFlags, 1);
            float linkPadding = Dp2.fromFloat(4.0F);
            // The click modifier is applied only when actionUrl is non-empty; otherwise the link
            // text is drawn but a tap does nothing.
            boolean hasActionUrl = !(actionUrl == null || actionUrl.length() == 0);
            // 57344 covers actionUrl's three bits, and a value of 16384 means the composer
            // reported it changed. That, a changed handler instance, or an empty slot rebuilds the
            // remembered lambda; otherwise the stored one is reused across recompositions.
            boolean actionUrlChanged = (canCompose & 57344) != 16384 ? false : urlChangedValue;
            boolean invalid = restartGroup.changedInstance(actionHandler) | actionUrlChanged;
            Object clickModifier = restartGroup.rememberedValue();
            if (invalid || clickModifier == Composer.Companion.getEmpty()) {
               clickModifier = (Function1<androidx.compose.ui.b, androidx.compose.ui.b>) receiver -> clickableWithActionUrl(actionUrl, actionHandler, receiver);
               restartGroup.updateRememberedValue(clickModifier);
            }

            // canCompose >> 9 & 14 moves linkText's bits into the first-parameter slot for
            // underlinedTextContent.
            UnderlinedTextKt.underlinedTextContent(linkText, linkStyle, linkColor, ModifierExtensions2.applyIfWithCompanion(modifierCompanion, hasActionUrl, (Function1) clickModifier), linkFontId, linkPadding, restartGroup, canCompose >> 9 & 14 | 196608, 0);
            restartGroup.endReplaceGroup();
         } else {
            restartGroup.startReplaceGroup(1374096312);
            restartGroup.endReplaceGroup();
         }

         restartGroup.endNode();
         restartGroup.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartGroup.skipToGroupEnd();
      }

      // A restart lambda is stored only when a scope comes back. It replays the call with the
      // original flags and defaultsFlags.
      ScopeUpdateScope scope = restartGroup.endRestartGroup();
      if (scope != null) {
         // This copy is needed because modifier may have been reassigned above, and a lambda can
         // capture only an effectively final local; the replay therefore receives the possibly
         // defaulted modifier.
         androidx.compose.ui.b modifier1 = modifier;
         scope.updateScope((given0, given1) -> EmptyContentWithIconAndLinkWrapper(iconRes, title, content, linkText, actionUrl, modifier1, flags, defaultsFlags, given0, given1));
      }

   }


   /**
    * Null-checks receiver, then passes it to ClickableKt.q with a callback that calls
    * openActionUrl. The callback captures actionUrl and actionHandler as they were when the lambda
    * was remembered.
    */
   public static final androidx.compose.ui.b clickableWithActionUrl(String actionUrl, ActionHandler actionHandler, androidx.compose.ui.b receiver) {
      receiver.getClass();
      return ClickableKt.q(receiver, false, null, null, null, () -> openActionUrl(actionUrl, actionHandler), 15, null);
   }

   /**
    * A null actionUrl makes the tap do nothing. An empty string would still be forwarded, though
    * the caller attaches the click only when the URL is non-empty.
    */
   public static final Unit openActionUrl(String actionUrl, ActionHandler actionHandler) {
      if (actionUrl != null) {
         actionHandler.onAction(actionUrl);
      }

      return Unit.a;
   }
}
