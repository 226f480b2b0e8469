/*
 * Renders a carousel model as a horizontally scrolling row of child components, each sized as a
 * fraction of the screen width chosen by the model's size. CarouselComponent resolves defaults,
 * remembers the card width, then provides CarouselSizeLocal and a theme style to the
 * carouselContent lambda, which builds the row node and renders the children.
 * carouselComponentRestart re-enters CarouselComponent with the same arguments and $default mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.peltador.android.programmedfeed.domain.model.CarouselModel;
import com.peltador.android.programmedfeed.domain.model.ComponentModel;
import com.peltador.android.programmedfeed.ui.renderer.ComponentRendererKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import type.CarouselSize;

public abstract class CarouselComponentKt {
   /**
    * Composition local carrying the carousel's CarouselSize to descendants; its default factory,
    * CarouselSizeLocal$lambda$0, returns null, so no size is seen unless one is provided.
    */
   public static final BaseCallbackFactory CarouselSizeLocal = StateFactory.localOf(null, CarouselComponentKt::CarouselSizeLocal$lambda$0, 1, null);

   // Lays the carousel children out in a horizontally scrolling row, each with the given card width.
   public static Unit carouselContent(Modifier modifier, ScrollPositionState scrollState, CarouselModel model, float actualCardWidth, Composer $composer, int $changed) {
      // A value of 2 in bits 0–1 marks the lambda's inputs as unchanged, so the row is skipped
      // unless bit 0 forces it.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-391170607, $changed, -1, "com.peltador.android.programmedfeed.ui.components.CarouselComponent.<anonymous> (CarouselComponent.kt:62)");
         }

         // Scroll is applied before the horizontal padding, so the padding sits inside the
         // scrolled content.
         Modifier paddedModifier = PaddingKt.padding(RowScope.horizontalScroll(modifier, scrollState, false, null, false, 14, null), SpacingTokens.INSTANCE.getHorizontalSpacing(), 0.0F, 2, null);
         MeasurePolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(), Alignment.Companion.getVerticalAlignment(), $composer, 0);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCompositeKeyHash($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.e($composer, paddedModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 nodeConstructor = uiNode.b();
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // The first composition creates a new layout node; later recompositions reuse the
         // existing one.
         if ($composer.getInserting()) {
            $composer.createNode(nodeConstructor);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.of($composer);
         Updater.set(updater, measurePolicy, uiNode.d());
         Updater.set(updater, localMap, uiNode.f());
         Updater.set(updater, compositeKeyHash, uiNode.c());
         Updater.reconcile(updater, uiNode.a());
         Updater.set(updater, materializedModifier, uiNode.e());
         ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
         // The replace group wraps the loop so that a changing number of children stays within one
         // group.
         $composer.startReplaceGroup(-1322361602);

         for (ComponentModel childModel : (List<ComponentModel>) model.getChildren()) {
            // Every child gets a modifier built from the same actualCardWidth, so all cards share
            // one width.
            ComponentRendererKt.renderComponent(childModel, SizeKt.w(Modifier.Companion, actualCardWidth), null, $composer, 0, 4);
         }

         $composer.endReplaceGroup();
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static CarouselSize CarouselSizeLocal$lambda$0() {
      return null;
   }

   /**
    * Restart entry: ORing bit 0 into $changed forces the rerun to execute its body with the
    * captured arguments.
    */
   public static Unit carouselComponentRestart(CarouselModel model, Modifier modifier, ScrollPositionState scrollPositionState, int $changed, int $default, Composer $composer, int $force) {
      CarouselComponent(model, modifier, scrollPositionState, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static final void CarouselComponent(CarouselModel model, Modifier modifier, ScrollPositionState scrollPositionState, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.startRestartGroup(-97787247);
      int $dirty;
      // Bits 1–2 track model: if the caller left them 0, the composer compares model itself and
      // sets 4 for changed or 2 for unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(model) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int modifierDefault = $default & 2;
      // Bit 1 of $default means modifier was omitted; 48 marks it static, so it is never compared.
      if (modifierDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         // The scroll state uses bits 7–8; when defaulted it is marked 128 (unchanged) without
         // calling changed().
         $dirty |= ($default & 4) == 0 && $composer2.changed(scrollPositionState) ? 256 : 128;
      }

      // 147 selects the force bit and each parameter's unchanged bit; the body is skipped only on
      // 146, where every parameter is unchanged and nothing forces a run.
      if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         $composer2.startDefaults();
         // A forced restart with valid defaults skips default evaluation and keeps the values it
         // was called with.
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            if (($default & 4) != 0) {
               // -897 clears bits 7–9, which drops the change flags of the defaulted scroll state.
               $dirty &= -897;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               scrollPositionState = RowScope.rememberScrollState(0, $composer2, 0, 1);
               $dirty &= -897;
            }
         }

         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-97787247, $dirty, -1, "com.peltador.android.programmedfeed.ui.components.CarouselComponent (CarouselComponent.kt:46)");
         }

         // Density is consumed only so that a change in it invalidates the remembered width.
         Configuration configuration = (Configuration)$composer2.consume(AndroidCompositionLocals_androidKt.b());
         DensityConverter2 density = (DensityConverter2)$composer2.consume(CompositionLocalsKt.f());
         String size = model.getSize();
         boolean configurationChanged = $composer2.changed(configuration);
         // The non-short-circuit | makes all three changed() calls run on every pass, keeping the
         // composer's slots aligned.
         boolean invalid = $composer2.changed(density) | configurationChanged | $composer2.changed(size);
         Object cachedWidth = $composer2.rememberedValue();
         // The card width is a fraction of the screen width, recomputed when configuration, density or size change.
         if (invalid || cachedWidth == Composer.Companion.getEmpty()) {
            // Example: with screenWidthDp 400 and a carouselWidthFraction of 0.8, each card is 320
            // dp wide.
            cachedWidth = Dp2.box(Dp2.of(Dp2.of(configuration.screenWidthDp) * ProgrammedFeedExtensionsKt.carouselWidthFraction(model.getSize())));
            $composer2.updateRememberedValue(cachedWidth);
         }

         float actualCardWidth = ((Dp2)cachedWidth).getValue();
         BaseCallbackFactory sizeLocal = CarouselSizeLocal;
         CarouselSize.Companion sizeCompanion = CarouselSize.Companion;
         String sizeName = model.getSize();
         Modifier contentModifier = modifier;
         ScrollPositionState contentScrollState = scrollPositionState;
         // A null size name is passed to safeValueOf as the empty string, and the style local
         // receives a style built from the default theme colors.
         StateFactory.provide(new ProvidedValue[]{sizeLocal.provides(sizeCompanion.safeValueOf(sizeName == null ? "" : sizeName)),
                  ThemeLocals.getStyleLocal().provides(ThemeStyles.rememberStyle(null, ThemeColors.Companion.getDefault(), $composer2, 48, 1))},
               ComposableLambdaKt.rememberComposableLambda(-391170607, true, (Function2<Composer, Integer, Unit>) (given0, given1) -> carouselContent(contentModifier, contentScrollState, model, actualCardWidth, given0, given1), $composer2, 54),
               $composer2, ProvidedValue.stable | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      // The possibly defaulted modifier and scroll state are captured so that a restart passes
      // them back.
      Modifier restartModifier = modifier;
      ScrollPositionState restartScrollState = scrollPositionState;
      ScopeUpdateScope restartScope = $composer2.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((Function2<Composer, Integer, Unit>) (given0, given1) -> carouselComponentRestart(model, restartModifier, restartScrollState, $changed, $default, given0, given1));
      }

   }

   public static final BaseCallbackFactory getCarouselSizeLocal() {
      return CarouselSizeLocal;
   }
}
