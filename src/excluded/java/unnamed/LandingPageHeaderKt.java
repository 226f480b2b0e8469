/*
 * Composes a landing-page header: a centered column holding an optional logo icon and a
 * title/subtitle block, both taken from HeaderData. LandingPageHeader builds change flags for its
 * two inputs and skips the body when neither changed. Otherwise it creates or reuses one layout
 * node, stores its measure policy, composition locals, key hash and modifier, and emits the
 * children inside it. After the restart group ends, it registers restartLandingPageHeader so a
 * later recomposition calls LandingPageHeader again with the same modifier, data and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.growthui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LandingPageHeaderKt {
   /**
    * Re-entry point for recomposition. It sets bit 0 of the original changed flags so the call
    * counts as forced, and ignores the flags the scope passes in.
    */
   public static Unit restartLandingPageHeader(androidx.compose.ui.b modifier, HeaderData data, int changed, int defaults, Composer composer, int ignoredChanged) {
      LandingPageHeader(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final void LandingPageHeader(androidx.compose.ui.b modifier, HeaderData data, Composer composer, int changed, int defaults) {
      // Throws NullPointerException for null data before any group is opened.
      data.getClass();
      Composer restartComposer = composer.startRestartGroup(-986715370);
      // Bit 0 of defaults means the caller left the modifier out; it is replaced by the empty
      // modifier c_3 once the body runs.
      int modifierDefaulted = defaults & 1;
      int dirty;
      if (modifierDefaulted != 0) {
         // With the modifier defaulted, 6 fills its two flag bits, so the composer is not asked
         // about it.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The same check for data uses bits 4 and 5: 32 if it changed, 16 if not.
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(data) ? 32 : 16;
      }

      // When dirty & 0x13 equals 18, both inputs report unchanged and bit 0 (force) is clear, so
      // shouldExecute may skip the body. Example: dirty 0x12 may skip, while dirty 0x14 (modifier
      // changed) gives 0x10 and runs.
      if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (modifierDefaulted != 0) {
            modifier = androidx.compose.ui.b.c_3;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-986715370, dirty, -1, "com.peltador.android.growthui.landingpage.components.LandingPageHeader (LandingPageHeader.kt:25)");
         }

         Alignments.Horizontal horizontalAlignment = Alignments.Companion.getCenterHorizontally();
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), horizontalAlignment, restartComposer, 48);
         // The composite key hash is folded to an int before it is stored on the node below.
         int keyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
         CompositionContext localMap = restartComposer.getCompositionLocalMap();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, modifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 constructor = nodeFactory.b();
         if (restartComposer.getApplier() == null) {
            CompositionKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         // On first composition a new node is built from the factory's constructor. On
         // recomposition the existing node is reused and only updated by the setters that follow.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         // Stores the policy, composition locals and key hash on the node, runs the factory's init
         // step, then sets the modifier. Each step goes through the nodeFactory function passed
         // with it.
         Composer updater = ComposerKt.updater(restartComposer);
         ComposerKt.set(updater, measurePolicy, nodeFactory.d());
         ComposerKt.set(updater, localMap, nodeFactory.f());
         ComposerKt.set(updater, keyHash, nodeFactory.c());
         ComposerKt.init(updater, nodeFactory.a());
         ComposerKt.set(updater, materializedModifier, nodeFactory.e());
         ColumnLayout columnScope = ColumnLayout.INSTANCE;
         Number logo = data.getLogo();
         // The no-logo and logo cases use separate replace groups whose keys differ by one, so
         // switching between them replaces the slot contents instead of reusing the other case's.
         if (logo == null) {
            restartComposer.startReplaceGroup(-1153465982);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-1153465981);
            int logoRes = logo.intValue();
            // The logo uses the default empty modifier, padded by 10 dp.
            androidx.compose.ui.b logoModifier = SizeKt.C(PaddingModifiers.padding(androidx.compose.ui.b.c_3, DpValue.fromFloat(10.0F)), null, false, 3, null);
            Painter painter = PainterResources_androidKt.painterResource(logoRes, restartComposer, 0);
            // The tint comes from the theme's icon color, resolved with TplExtendedColor.UNSET
            // passed alongside the composer.
            long tint = AppTheme.INSTANCE.colors(restartComposer, 6).getIcon().resolve(restartComposer, TplExtendedColor.UNSET);
            IconComposables.icon(painter, StringResources_androidKt.stringResource(R.string.app_logo_description, restartComposer, 0), logoModifier, tint, restartComposer, Painter.g, 0);
            restartComposer.endReplaceGroup();
         }

         // Title and subtitle are drawn after the logo inside the same column node, which endNode
         // then closes.
         HeaderTitle.Content(null, data.getTitle(), data.getSubtitle(), null, restartComposer, 0, 9);
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The lambda captures an effectively final copy of the modifier as it stands after
         // defaulting.
         androidx.compose.ui.b finalModifier = modifier;
         scope.updateScope((nextComposer, nextChanged) -> restartLandingPageHeader(finalModifier, data, changed, defaults, nextComposer, nextChanged));
      }

   }
}
