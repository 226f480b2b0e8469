/*
 * Composable that draws a player seek bar track on a Canvas: a rounded inactive bar across the
 * full width, with a rounded active bar over it whose width follows the slider's progress. The
 * measure block widens the track by one thumb width and shifts it left by half of that, while
 * still reporting the parent's maximum width. The draw lambda is remembered and rebuilt only when
 * the progress or either color changes, and the measure lambda is created once per slot. On
 * recomposition, the restart scope calls the composable again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SeekBarTrackKt {
   /**
    * OR-ing 1 into changed before updateChangedFlags marks the call as forced, so the restarted
    * function runs its body instead of being skipped.
    */
   public static Unit restartPlayerSeekBarTrack(SliderState sliderState, SeekBarTrackColors trackColors, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      PlayerSeekBarTrack(sliderState, trackColors, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static MeasureResult measureTrack(MeasureScope measureScope, Measurable measurable, Constraints constraints) {
      return PlayerSeekBarTrack$lambda$1(measureScope, measurable, constraints);
   }

   public static final void PlayerSeekBarTrack(SliderState sliderState, SeekBarTrackColors trackColors, Modifier modifier, Composer composer, int changed, int defaults) {
      // dirty packs a few bits per parameter. Bits 1 to 3 are for sliderState (2 unchanged, 4
      // changed), bits 4 and 5 for trackColors (16 unchanged, 32 changed), and bits 7 and 8 for
      // modifier (128 unchanged, 256 changed, 384 defaulted).
      int dirty = changed;
      sliderState.getClass();
      trackColors.getClass();
      Composer restartComposer = composer.startRestartGroup(-211072710);
      // A zero slot means the caller could not tell whether sliderState changed, so the composer
      // compares it itself. Bit 8 set selects an identity comparison through changedInstance.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? restartComposer.changed(sliderState) : restartComposer.changedInstance(sliderState)) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(trackColors) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      // A defaulted modifier is marked 384, treated as static, and replaced with
      // Modifier.Companion inside the execute branch.
      if (modifierDefault != 0) {
         dirty |= 384;
         currentModifier = modifier;
      } else if ((changed & 384) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      // dirty & 147 keeps the force bit plus the "unchanged" bit of each slot (1 + 2 + 16 + 128),
      // and equals 146 only when every parameter is known unchanged and nothing is forced.
      // Example: unchanged sliderState (2), colors (16) and modifier (128) give 146 and the body
      // is skipped. A changed color sets 32 instead of 16, giving 130, so the body runs.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-211072710, dirty, -1, "com.peltador.android.media.audio.ui.playerdrawer.playercontrols.PlayerSeekBarTrack (PlayerSeekBarTrack.kt:22)");
         }

         // fraction of the slider range covered by the current value
         float progress = RangesKt.coerceIn((sliderState.w() - ((Number)sliderState.x().c()).floatValue()) / (((Number)sliderState.x().j()).floatValue() - ((Number)sliderState.x().c()).floatValue()), 0.0F, 1.0F);
         long inactiveColor = ColorValues.toColor(trackColors.getInactiveTrackColor());
         long activeColor = ColorValues.toColor(trackColors.getActiveTrackColor());
         Modifier sizedModifier = SizeKt.i(currentModifier, SpacingTokens.INSTANCE.getTrackHeight());
         Object measureBlock = restartComposer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // The measure lambda captures nothing, so it is stored once in the slot table and reused
         // on every recomposition.
         if (measureBlock == companion.getEmpty()) {
            measureBlock = (MeasureBlock)(measureScope, measurable, constraints) -> measureTrack((MeasureScope)measureScope, (Measurable)measurable, (Constraints)constraints);
            restartComposer.updateRememberedValue(measureBlock);
         }

         Modifier layoutModifier = LayoutModifiers.layout(sizedModifier, (MeasureBlock)measureBlock);
         // The non-short-circuit | makes every changed() call run, because each call also records
         // its new value in the slot table. With ||, a true first result would leave the later
         // slots out of step.
         boolean invalid = restartComposer.changed(progress) | restartComposer.changed(inactiveColor) | restartComposer.changed(activeColor);
         Object onDraw = restartComposer.rememberedValue();
         if (invalid || onDraw == companion.getEmpty()) {
            onDraw = (Function1<DrawScopeAdapter, Unit>)drawScope -> PlayerSeekBarTrack$lambda$4(progress, inactiveColor, activeColor, drawScope);
            restartComposer.updateRememberedValue(onDraw);
         }

         CanvasComposables.Canvas(layoutModifier, (Function1)onDraw, restartComposer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // A null scope means the composer will not restart this group, so no restart lambda is
      // registered.
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         // currentModifier is copied into an effectively final local so the lambda can capture it.
         // The original changed and defaults are passed, so the default modifier is resolved again
         // on restart.
         Modifier finalModifier = currentModifier;
         updateScope.updateScope((nextComposer, force) -> restartPlayerSeekBarTrack(sliderState, trackColors, finalModifier, changed, defaults, nextComposer, force));
      }

   }

   /**
    * Measures the canvas child wider than the incoming maximum width but reports that maximum as
    * the layout width, so the extra width overflows on both sides.
    */
   public static final MeasureResult PlayerSeekBarTrack$lambda$1(MeasureScope measureScope, Measurable measurable, Constraints constraints) {
      measureScope.getClass();
      measurable.getClass();
      int thumbWidthPx = measureScope.v1(SpacingTokens.INSTANCE.getThumbWidth());
      // the track is measured one thumb width wider so the thumb can reach both ends
      Placeable placeable = measurable.measure(Constraints.copyWithDefaults(constraints.getValue(), Constraints.getMaxWidth(constraints.getValue()) + thumbWidthPx, Constraints.getMaxWidth(constraints.getValue()) + thumbWidthPx, 0, 0, 12, null));
      // Example: with a maximum width of 300 px and a thumb width of 20 px, the child is measured
      // at exactly 320 px wide. The layout reports 300 px and the child's height, and placeTrack
      // puts the child at x = -10.
      return MeasureScope.x1(measureScope, Constraints.getMaxWidth(constraints.getValue()), placeable.H0(), null, placementScope -> placeTrack(placeable, thumbWidthPx, placementScope), 4, null);
   }

   public static final Unit placeTrack(Placeable placeable, int thumbWidthPx, Placeable.PlacementScope placementScope) {
      placementScope.getClass();
      // -thumbWidthPx / 2 uses integer division, so an odd thumb width of 21 px shifts the child
      // by -10, leaving the extra pixel on the right.
      Placeable.PlacementScope.R(placementScope, placeable, -thumbWidthPx / 2, 0, 0.0F, 4, null);
      return Unit.INSTANCE;
   }

   public static final Unit PlayerSeekBarTrack$lambda$4(float progress, long inactiveColor, long activeColor, DrawScopeAdapter drawScope) {
      drawScope.getClass();
      SpacingTokens tokens = SpacingTokens.INSTANCE;
      float halfThumbWidth = drawScope.roundToPx(tokens.getThumbWidth()) / 2.0F;
      // sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits
      float activeWidth = RangesKt.coerceIn(halfThumbWidth + progress * (Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) - 2.0F * halfThumbWidth), 0.0F, Float.intBitsToFloat((int)(drawScope.getSize() >> 32)));
      float inactiveRadius = drawScope.toPx(tokens.getCornerRadius());
      // The inactive bar is drawn first so the active bar paints over it. Both corner radii pack
      // the same value into their x and y halves.
      DrawScopeAdapter.drawRoundRect(drawScope, inactiveColor, 0L, 0L, CornerRadiusValues.fromPacked((long)Float.floatToRawIntBits(inactiveRadius) << 32 | Float.floatToRawIntBits(inactiveRadius) & 0xffffffffL), null, 0.0F, null, 0, 246, null);
      float height = Float.intBitsToFloat((int)(drawScope.getSize() & 0xffffffffL));
      // The active size keeps the canvas height and replaces only the width.
      long activeSize = SizeValues.fromPacked((long)Float.floatToRawIntBits(activeWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
      float activeRadius = drawScope.toPx(tokens.getCornerRadius());
      DrawScopeAdapter.drawRoundRect(drawScope, activeColor, 0L, activeSize, CornerRadiusValues.fromPacked((long)Float.floatToRawIntBits(activeRadius) << 32 | Float.floatToRawIntBits(activeRadius) & 0xffffffffL), null, 0.0F, null, 0, 242, null);
      return Unit.INSTANCE;
   }
}
