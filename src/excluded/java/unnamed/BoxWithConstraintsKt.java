/*
 * Composes a box whose content is built during measurement, so the content can read the incoming
 * constraints. BoxWithConstraintsImpl works out which parameters changed, fills in defaults and
 * remembers a measure lambda for SubcomposeLayout. Each measure pass then runs measureContent,
 * which wraps the constraints in a BoxWithConstraintsScopeImpl, subcomposes invokeContent and
 * measures the result with the BoxKt2 policy. Restarts re-enter through BoxWithConstraints.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BoxWithConstraintsKt {
   /**
    * Restart entry point. Setting bit 0 of changed makes dirty & 1 nonzero in the later call to
    * shouldExecute, and the method returns Unit so it fits the restart lambda.
    */
   public static Unit BoxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content, int changed, int defaults, Composer composer, int ignoredChanged) {
      BoxWithConstraintsImpl(modifier, contentAlignment, propagateMinConstraints, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final void BoxWithConstraintsImpl(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
      // dirty packs two bits per parameter: modifier uses mask 6, alignment 48,
      // propagateMinConstraints 384 and content 3072. The lower bit means unchanged and the upper
      // bit means changed. Omitted defaults get both bits, and that never counts as a change.
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(380139498);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      if(modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if((changed & 6) == 0) {
         currentModifier = modifier;
         if(restartComposer.changed(modifier)) {
            dirty = 4 | changed;
         } else {
            dirty = 2 | changed;
         }
      } else {
         currentModifier = modifier;
      }

      int alignmentDefault = defaults & 2;
      Alignment currentAlignment;
      if(alignmentDefault != 0) {
         dirty |= 48;
         currentAlignment = contentAlignment;
      } else if((changed & 48) == 0) {
         currentAlignment = contentAlignment;
         if(restartComposer.changed(contentAlignment)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      } else {
         currentAlignment = contentAlignment;
      }

      int propagateDefault = defaults & 4;
      if(propagateDefault != 0) {
         dirty |= 384;
      } else if((changed & 384) == 0) {
         if(restartComposer.changedBoolean(propagateMinConstraints)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if((changed & 3072) == 0) {
         if(restartComposer.changedInstance(content)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // Skip the body when none of the parameters changed.
      if(restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         if(modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if(alignmentDefault != 0) {
            currentAlignment = Alignment.Companion.getTopStart();
         }

         if(propagateDefault != 0) {
            propagateMinConstraints = false;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380139498, dirty, -1, "androidx.compose.foundation.layout.BoxWithConstraints (BoxWithConstraints.kt:61)");
         }

         IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(currentAlignment, propagateMinConstraints);
         boolean contentChanged;
         // Only 2048 in the content slot counts as changed, so a 3072 passed in by the caller does
         // not rebuild the lambda.
         if((dirty & 7168) == 2048) {
            contentChanged = true;
         } else {
            contentChanged = false;
         }

         // The non-short-circuit | still calls changed(measurePolicy) when content has already
         // changed, so the policy is recorded on every pass.
         boolean invalid = restartComposer.changed(measurePolicy) | contentChanged;
         Object measureBlock = restartComposer.rememberedValue();
         // The measure lambda is rebuilt only on first composition, when the slot holds the empty
         // marker, or when the policy or content changed.
         if(invalid || measureBlock == Composer.COMPANION.getEmpty()) {
            measureBlock = (Function2)(scope, constraints) -> measureContent(measurePolicy, content, (SubcomposeScope)scope, (Constraints)constraints);
            restartComposer.updateRememberedValue(measureBlock);
         }

         SubcomposeLayoutKt.SubcomposeLayout(currentModifier, (Function2)measureBlock, restartComposer, dirty & 14, 0);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // A null result means no restart is needed. Otherwise the lambda replays the call with the
      // resolved arguments and the original changed and defaults values.
      ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
      if(scopeUpdate != null) {
         Modifier finalModifier = currentModifier;
         Alignment finalAlignment = currentAlignment;
         boolean finalPropagate = propagateMinConstraints;
         scopeUpdate.updateScope((restart, restartChanged) -> BoxWithConstraints(finalModifier, finalAlignment, finalPropagate, content, changed, defaults, (Composer)restart, (int)restartChanged));
      }
   }

   public static final MeasureResult measureContent(IntrinsicMeasurePolicy measurePolicy, Function3 content, SubcomposeScope scope, Constraints constraints) {
      BoxWithConstraintsScopeImpl boxScope = new BoxWithConstraintsScopeImpl(scope, constraints.packedValue(), null);
      // Content is subcomposed under the single key Unit.INSTANCE. Its measurables are then
      // measured by the policy with the same packed constraints that the scope exposes.
      return measurePolicy.measure_3p2s80s(scope, scope.subcompose(Unit.INSTANCE, ComposableLambdaKt.composableLambdaInstance(-431986394, true, (Function2)(contentComposer, contentChanged) -> invokeContent(content, boxScope, (Composer)contentComposer, (int)contentChanged))), constraints.packedValue());
   }

   public static final Unit invokeContent(Function3 content, BoxWithConstraintsScopeImpl boxScope, Composer composer, int changed) {
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-431986394, changed, -1, "androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:66)");
         }

         // Content gets the scope as its receiver and 0 as its changed flags.
         content.invoke(boxScope, composer, Integer.valueOf(0));
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
