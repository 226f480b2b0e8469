/*
 * Pull-to-refresh container in Compose. RefreshableContent fills in omitted parameters and lays
 * out a box whose modifier comes from meh.b. It draws dataContent whenever the FetchState carries
 * data, then overlays an error, fetching-error or empty slot chosen by the state's subtype, and
 * finally draws the indicator slot on top. The default slots are the snackbar lambdas and
 * defaultRefreshIndicator, which scales a 32dp element with progress through invoke$lambda$3 and
 * centers a 16dp drawing from defaultRefreshIndicatorProgress. RefreshableContent$lambda$4 replays
 * the whole call when its scope restarts.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.coroutinesutils.FetchState;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RefreshableContentKt {
   /**
    * Restart entry. It forwards the values resolved on the last run, ORs bit 0 into $changed so
    * the rerun takes the reuse branch instead of recomputing defaults, and passes the original
    * $default mask.
    */
   public static Unit RefreshableContent$lambda$4(FetchState state, Function0 onRetry, androidx.compose.ui.b modifier,
         Function2 errorContent, v39 fetchingContent, Function2 emptyContent, boolean isRefreshing, float refreshThreshold,
         Alignment indicatorAlignment, PaddingValues contentPadding, long indicatorBackgroundColor, long indicatorColor,
         boolean clipIndicator, boolean refreshEnabled, neh pullState, v39 indicatorContent, v39 dataContent,
         int $changed, int $changed1, int $default, Composer composer, int changed) {
      RefreshableContent(state, onRetry, modifier, errorContent, fetchingContent, emptyContent, isRefreshing,
            refreshThreshold, indicatorAlignment, contentPadding, indicatorBackgroundColor, indicatorColor, clipIndicator,
            refreshEnabled, pullState, indicatorContent, dataContent, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      return Unit.a;
   }

   /**
    * Default error slot. It reads the SnackbarUtil provided through SnackbarLocals.b() and calls
    * showNetworkError(true, true, onRetry). When g reports the inputs unchanged ((changed & 3) ==
    * 2 with bit 0 clear), the body is skipped through p().
    */
   public static Unit showRefreshSnackbar$lambda$11$lambda$9(Function0 onRetry, Composer composer, int changed) {
      if (composer.g((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-978717002, changed, -1, "com.peltador.android.designsystem.uicompose.composable.RefreshableContent.<anonymous> (RefreshableContent.kt:39)");
         }

         ((SnackbarUtil) composer.d(SnackbarLocals.b())).showNetworkError(true, true, onRetry);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      return Unit.a;
   }

   /**
    * Default indicator slot, run with the container's BoxScope. It computes a progress in [0, 1];
    * above zero it emits rem.b with the shape, the background color and 6dp elevation, and at zero
    * it emits an empty group.
    */
   public static Unit defaultRefreshIndicator(boolean isRefreshing, neh pullState, Alignment indicatorAlignment,
         PaddingValues contentPadding, long indicatorBackgroundColor, boolean clipIndicator, long indicatorColor,
         BoxScope $this$RefreshIndicator, Composer $composer, int $dirty) {
      $this$RefreshIndicator.getClass();
      // If the caller left the scope's bits at zero, the scope is compared with its stored value:
      // 4 means changed, 2 means same.
      if (($dirty & 6) == 0) {
         $dirty |= $composer.t($this$RefreshIndicator) ? 4 : 2;
      }

      if ($composer.g(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1164415949, $dirty, -1, "com.peltador.android.designsystem.uicompose.composable.RefreshableContent.<anonymous> (RefreshableContent.kt:61)");
         }

         // Refreshing pins progress at 1. Otherwise pullState.c() is clamped, so 1.4 gives 1, 0.35
         // stays 0.35, and -0.2 gives 0, which draws nothing.
         float it = isRefreshing ? 1.0F : kotlin.ranges.f.m(pullState.c(), 0.0F, 1.0F);
         if (it > 0.0F) {
            // Both branches open and close a group with its own key, so the slot table keeps the
            // two layouts apart when progress crosses zero.
            $composer.u(1335494423);
            yqi indicatorShape = CornerShapes.f();
            float indicatorElevation = Dp.i(6.0F);
            // Aligns within the box by indicatorAlignment and applies contentPadding. PaddingKt.q
            // then gets mask 13 (bits 0, 2 and 3), which leaves start, end and bottom at their
            // defaults, so only a 16dp top inset is added.
            androidx.compose.ui.b indicatorModifier = u1q.a(
               PaddingKt.q(
                  PaddingKt.l($this$RefreshIndicator.a(androidx.compose.ui.b.c_3, indicatorAlignment), contentPadding),
                  0.0F,
                  Dp.i(16.0F),
                  0.0F,
                  0.0F,
                  13,
                  null
               ),
               1.0F
            );
            // The cached layer lambda is reused unless progress changed or the slot holds the
            // marker Composer.a_4.a(). The stored lambda therefore captures the current progress.
            boolean progressChanged = $composer.x(it);
            Object layerBlock = $composer.Q();
            if (progressChanged || layerBlock == Composer.a_4.a()) {
               // scales and fades the indicator with the pull progress
               layerBlock = (Function1) layerScope -> invoke$lambda$3(it, (androidx.compose.ui.graphics.l) layerScope);
               $composer.J(layerBlock);
            }

            // Applies the layer first, then a fixed 32dp size, then w5.a with isRefreshing.
            // Clipping through fl2.b is added only when clipIndicator is set.
            androidx.compose.ui.b progressModifier = w5.a(SizeKt.r(androidx.compose.ui.graphics.k.c(indicatorModifier, (Function1) layerBlock), Dp.i(32.0F)), isRefreshing);
            if (clipIndicator) {
               progressModifier = fl2.b(progressModifier);
            }

            // rem.b gets the shape, the background color and the 6dp elevation, with a remembered
            // lambda under key -1086646851 that draws the progress in indicatorColor.
            rem.b(
               progressModifier,
               indicatorShape,
               indicatorBackgroundColor,
               0L,
               0.0F,
               indicatorElevation,
               null,
               ComposableLambdaKt.rememberComposableLambda(
                  -1086646851,
                  true,
                  (Function2) (composerArg, changedArg) -> defaultRefreshIndicatorProgress(indicatorColor, (Composer) composerArg, (Integer) changedArg),
                  $composer,
                  54
               ),
               $composer,
               12779520,
               88
            );
            $composer.r();
         } else {
            $composer.u(1336511471);
            $composer.r();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.p();
      }

      return Unit.a;
   }

   /**
    * Default fetching-error slot. Unlike the error slot it has no skip check, so it calls
    * SnackbarUtil on every invocation. Mask 1 makes the $default helper use the first boolean's
    * declared default, so the false here is ignored and only true and onRetry apply.
    */
   public static Unit snackbarContent$lambda$10(Function0 onRetry, FetchState.FetchingError it, Composer composer, int changed) {
      it.getClass();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-803776028, changed, -1, "com.peltador.android.designsystem.uicompose.composable.RefreshableContent.<anonymous> (RefreshableContent.kt:46)");
      }

      SnackbarUtil.showNetworkError$default((SnackbarUtil) composer.d(SnackbarLocals.b()), false, true, onRetry, 1, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.a;
   }

   /**
    * $default has bit 1 << k set for each omitted parameter k, from 4 for modifier up to 32768 for
    * indicatorContent. $changed and $changed1 carry a 3-bit field per parameter from the caller.
    * The code folds both into $dirty and $dirty1, decides whether to skip, resolves defaults, and
    * then emits the box.
    */
   public static final void RefreshableContent(FetchState state, Function0 onRetry, androidx.compose.ui.b modifier,
         Function2 errorContent, v39 fetchingContent, Function2 emptyContent, boolean isRefreshing, float refreshThreshold,
         Alignment indicatorAlignment, PaddingValues contentPadding, long indicatorBackgroundColor, long indicatorColor,
         boolean clipIndicator, boolean refreshEnabled, neh pullState, v39 indicatorContent, v39 dataContent,
         Composer composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      int $dirty1 = $changed1;
      // state, onRetry and dataContent have no defaults, so getClass throws when any of them is
      // null.
      state.getClass();
      onRetry.getClass();
      dataContent.getClass();
      Composer $composer = composer.D(-2030362279);
      // Parameter k owns bits 3k+1 to 3k+3. When the caller's two low bits for it are zero, the
      // composer compares the value itself. For state (k = 0) this gives 4 when changed and 2 when
      // equal; onRetry uses 32 and 16, modifier 256 and 128, each step multiplying by 8.
      if (($changed & 6) == 0) {
         $dirty = ($composer.S(state) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.S(onRetry) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      if (modifierDefault != 0) {
         // An omitted parameter gets both low bits of its field (384 for modifier), which the skip
         // test reads like an unchanged value.
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.t(modifier) ? 256 : 128;
      }

      int errorContentDefault = $default & 8;
      if (errorContentDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer.S(errorContent) ? 2048 : 1024;
      }

      int fetchingContentDefault = $default & 16;
      v39 resolvedFetchingContent = fetchingContent;
      if (fetchingContentDefault != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer.S(fetchingContent) ? 16384 : 8192;
      }

      int emptyContentDefault = $default & 32;
      Function2 resolvedEmptyContent = emptyContent;
      if (emptyContentDefault != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= $composer.S(emptyContent) ? 131072 : 65536;
      }

      int isRefreshingDefault = $default & 64;
      if (isRefreshingDefault != 0) {
         $dirty |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty |= $composer.w(isRefreshing) ? 1048576 : 524288;
      }

      int refreshThresholdDefault = $default & 128;
      if (refreshThresholdDefault != 0) {
         $dirty |= 12582912;
      } else if (($changed & 12582912) == 0) {
         $dirty |= $composer.x(refreshThreshold) ? 8388608 : 4194304;
      }

      int indicatorAlignmentDefault = $default & 256;
      if (indicatorAlignmentDefault != 0) {
         $dirty |= 100663296;
      } else if (($changed & 100663296) == 0) {
         $dirty |= $composer.t(indicatorAlignment) ? 67108864 : 33554432;
      }

      int contentPaddingDefault = $default & 512;
      if (contentPaddingDefault != 0) {
         $dirty |= 805306368;
      } else if (($changed & 805306368) == 0) {
         $dirty |= $composer.t(contentPadding) ? 536870912 : 268435456;
      }

      // From indicatorBackgroundColor on, the fields restart in $dirty1. For the two colors,
      // refreshEnabled and pullState, an omitted value is marked 2 without comparing, because the
      // real value is computed later and its field is then cleared.
      if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | (($default & 1024) == 0 && $composer.z(indicatorBackgroundColor) ? 4 : 2);
      }

      if (($changed1 & 48) == 0) {
         $dirty1 |= ($default & 2048) == 0 && $composer.z(indicatorColor) ? 32 : 16;
      }

      int clipIndicatorDefault = $default & 4096;
      if (clipIndicatorDefault != 0) {
         $dirty1 |= 384;
      } else if (($changed1 & 384) == 0) {
         $dirty1 |= $composer.w(clipIndicator) ? 256 : 128;
      }

      if (($changed1 & 3072) == 0) {
         $dirty1 |= ($default & 8192) == 0 && $composer.w(refreshEnabled) ? 2048 : 1024;
      }

      if (($changed1 & 24576) == 0) {
         $dirty1 |= ($default & 16384) == 0 && $composer.t(pullState) ? 16384 : 8192;
      }

      int indicatorContentDefault = $default & 32768;
      if (indicatorContentDefault != 0) {
         $dirty1 |= 196608;
      } else if (($changed1 & 196608) == 0) {
         $dirty1 |= $composer.S(indicatorContent) ? 131072 : 65536;
      }

      if (($changed1 & 1572864) == 0) {
         $dirty1 |= $composer.S(dataContent) ? 1048576 : 524288;
      }

      Function2 resolvedErrorContent;
      Alignment resolvedAlignment;
      neh resolvedPullState;
      PaddingValues resolvedPadding;
      v39 resolvedIndicatorContent;
      // Runs the body unless bit 0 is clear and every field reads unchanged. 306783378 is 2 << 3k
      // summed over the ten $dirty fields, 599186 is the same sum over the seven $dirty1 fields,
      // and each mask adds bit 0. A field of 4 (changed) lacks bit 3k+1, so it forces the body to
      // run.
      if ($composer.g(($dirty & 306783379) != 306783378 || ($dirty1 & 599187) != 599186, $dirty & 1)) {
         $composer.T();
         // On a restart with bit 0 set and q() false, the arguments already hold the last run's
         // resolved values, so nothing is recomputed. Only the fields of values that would have
         // been computed are cleared.
         if (($changed & 1) != 0 && !$composer.q()) {
            $composer.p();
            // -15, -113, -7169 and -57345 are the complements of 14, 112, 7168 and 57344. They
            // clear the whole field of indicatorBackgroundColor, indicatorColor, refreshEnabled
            // and pullState.
            if (($default & 1024) != 0) {
               $dirty1 &= -15;
            }

            int skippedDirty1 = ($default & 2048) != 0 ? $dirty1 & -113 : $dirty1;
            if (($default & 8192) != 0) {
               skippedDirty1 &= -7169;
            }

            resolvedAlignment = indicatorAlignment;
            resolvedPadding = contentPadding;
            resolvedPullState = pullState;
            resolvedIndicatorContent = indicatorContent;
            $dirty1 = ($default & 16384) != 0 ? skippedDirty1 & -57345 : skippedDirty1;
            resolvedErrorContent = errorContent;
         } else {
            androidx.compose.ui.b errorContentModifier;
            // An omitted modifier becomes androidx.compose.ui.b.c_3, the same base value the
            // indicator helpers build on.
            if (modifierDefault != 0) {
               errorContentModifier = androidx.compose.ui.b.c_3;
            } else {
               errorContentModifier = modifier;
            }

            if (errorContentDefault != 0) {
               // Remembered under key -978717002, the key the snackbar lambda also traces with,
               // and closes over onRetry.
               Function2 snackbarError = (composerArg, changedArg) -> showRefreshSnackbar$lambda$11$lambda$9(onRetry, (Composer) composerArg, (Integer) changedArg);
               modifier = errorContentModifier;
               resolvedErrorContent = ComposableLambdaKt.rememberComposableLambda(-978717002, true, snackbarError, $composer, 54);
            } else {
               modifier = errorContentModifier;
               resolvedErrorContent = errorContent;
            }

            if (fetchingContentDefault != 0) {
               // Remembered the same way, under -803776028.
               resolvedFetchingContent = ComposableLambdaKt.rememberComposableLambda(
                  -803776028,
                  true,
                  (v39) (fetchState, composerArg, changedArg) -> snackbarContent$lambda$10(onRetry, (FetchState.FetchingError) fetchState, (Composer) composerArg, (Integer) changedArg),
                  $composer,
                  54
               );
            }

            if (emptyContentDefault != 0) {
               resolvedEmptyContent = ComposableSingletons4.INSTANCE.b();
            }

            // When omitted, isRefreshing becomes true, the threshold 80dp, the alignment
            // Alignment.Companion.m() and the padding 0dp on every side.
            if (isRefreshingDefault != 0) {
               isRefreshing = true;
            }

            if (refreshThresholdDefault != 0) {
               refreshThreshold = Dp.i(80.0F);
            }

            if (indicatorAlignmentDefault != 0) {
               resolvedAlignment = Alignment.Companion.m();
            } else {
               resolvedAlignment = indicatorAlignment;
            }

            if (contentPaddingDefault != 0) {
               resolvedPadding = PaddingKt.e(Dp.i(0.0F));
            } else {
               resolvedPadding = contentPadding;
            }

            // Omitted colors come from LocalThemeState. Their $dirty1 fields are cleared because
            // the caller never compared these values.
            if (($default & 1024) != 0) {
               indicatorBackgroundColor = LocalThemeState.Companion.a($composer, 6).a();
               $dirty1 &= -15;
            }

            if (($default & 2048) != 0) {
               indicatorColor = LocalThemeState.Companion.a($composer, 6).k();
               $dirty1 &= -113;
            }

            if (clipIndicatorDefault != 0) {
               clipIndicator = false;
            }

            // By default, refresh is enabled only when state.isEmptyOrLoading() returns true.
            if (($default & 8192) != 0) {
               refreshEnabled = state.isEmptyOrLoading();
               $dirty1 &= -7169;
            }

            boolean enabled = refreshEnabled;
            if (($default & 16384) != 0) {
               resolvedPullState = meh.c($composer, 0);
               $dirty1 &= -57345;
            } else {
               resolvedPullState = pullState;
            }

            // Locals freeze the resolved values so the remembered default indicator closes over
            // them rather than over the parameters. Its key -1164415949 matches the trace key in
            // defaultRefreshIndicator.
            if (indicatorContentDefault != 0) {
               boolean clip = clipIndicator;
               neh indicatorPullState = resolvedPullState;
               Alignment alignment = resolvedAlignment;
               PaddingValues padding = resolvedPadding;
               long backgroundColor = indicatorBackgroundColor;
               long progressColor = indicatorColor;
               v39 indicator = (scope, composerArg, changedArg) -> defaultRefreshIndicator(enabled, indicatorPullState, alignment, padding,
                     backgroundColor, clip, progressColor, (BoxScope) scope, (Composer) composerArg, (Integer) changedArg);
               refreshEnabled = enabled;
               clipIndicator = clip;
               resolvedIndicatorContent = ComposableLambdaKt.rememberComposableLambda(-1164415949, true, indicator, $composer, 54);
            } else {
               refreshEnabled = enabled;
               resolvedIndicatorContent = indicatorContent;
            }
         }

         $composer.L();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2030362279, $dirty, $dirty1, "com.peltador.android.designsystem.uicompose.composable.RefreshableContent (RefreshableContent.kt:92)");
         }

         // The root modifier comes from meh.b, which combines the caller's modifier with
         // refreshEnabled, the resolved pull state, isRefreshing, the threshold and onRetry.
         androidx.compose.ui.b pullModifier = meh.b(modifier, refreshEnabled, resolvedPullState, isRefreshing, refreshThreshold, onRetry);
         // The steps from here to the boxScope assignment emit the box node: a measure policy
         // aligned by Alignment.Companion.o(), the composite key hash, the current local map and
         // the materialized modifier.
         v1d measurePolicy = BoxKt2.h(Alignment.Companion.o(), false);
         int hash = Long.hashCode(j64.b($composer, 0));
         n94 localMap = $composer.h();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e($composer, pullModifier);
         ComposeUiNode.Companion factory = ComposeUiNode.k0;
         Function0 constructor = factory.b();
         if ($composer.E() == null) {
            j64.d();
         }

         // When C() is true the node is built from the factory constructor through V, otherwise
         // i() is called. The StateUtils setters must follow either branch, because they write to
         // that node.
         $composer.m();
         if ($composer.C()) {
            $composer.V(constructor);
         } else {
            $composer.i();
         }

         Composer updater = StateUtils.c($composer);
         StateUtils.g(updater, measurePolicy, factory.d());
         StateUtils.g(updater, localMap, factory.f());
         StateUtils.g(updater, hash, factory.c());
         StateUtils.f(updater, factory.a());
         StateUtils.g(updater, materializedModifier, factory.e());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         // dataContent runs whenever getData() is non-null, whatever the subtype checks below
         // decide, so an overlay slot can be drawn over the data in the same box.
         Object data = state.getData();
         if (data == null) {
            $composer.u(-545864517);
            $composer.r();
         } else {
            $composer.u(-545864516);
            // $dirty1 >> 15 & 112 moves dataContent's field down from bits 19–21 to bits 4–6 of
            // the call's flag word.
            dataContent.invoke(data, $composer, $dirty1 >> 15 & 112);
            Unit unit = Unit.a;
            $composer.r();
         }

         // At most one overlay is drawn, checked in this order. Error passes errorContent's field
         // (bits 10–12 of $dirty, moved to 1–3). FetchingError passes state with its own field and
         // fetchingContent's field (bits 13–15, moved to 4–6). Empty passes emptyContent's field
         // (bits 16–18, moved to 1–3). Any other subtype emits an empty group.
         if (state instanceof FetchState.Error) {
            $composer.u(-1264531064);
            resolvedErrorContent.invoke($composer, $dirty >> 9 & 14);
            $composer.r();
         } else if (state instanceof FetchState.FetchingError) {
            $composer.u(-545700123);
            resolvedFetchingContent.invoke(state, $composer, $dirty & 14 | $dirty >> 9 & 112);
            $composer.r();
         } else if (state instanceof FetchState.Empty) {
            $composer.u(-1264525974);
            resolvedEmptyContent.invoke($composer, $dirty >> 15 & 14);
            $composer.r();
         } else {
            $composer.u(-545568063);
            $composer.r();
         }

         // Drawn last so it sits on top. 6 gives the scope argument both low bits, the same value
         // an omitted parameter gets. indicatorContent's field moves from bits 16–18 of $dirty1 to
         // bits 4–6.
         resolvedIndicatorContent.invoke(boxScope, $composer, 6 | $dirty1 >> 12 & 112);
         $composer.k();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On a skip nothing is emitted, and the restart lambda receives the incoming values
         // unchanged.
         $composer.p();
         resolvedErrorContent = errorContent;
         resolvedPullState = pullState;
         resolvedIndicatorContent = indicatorContent;
         resolvedAlignment = indicatorAlignment;
         resolvedPadding = contentPadding;
      }

      androidx.compose.ui.b modifierArg = modifier;
      // When F() returns a scope, it gets a lambda that reruns RefreshableContent$lambda$4 with
      // the resolved values and the original flag words. The copies into final locals let the
      // lambda capture them.
      ScopeUpdateScope updateScope = $composer.F();
      if (updateScope != null) {
         Function2 errorContentArg = resolvedErrorContent;
         v39 fetchingContentArg = resolvedFetchingContent;
         Function2 emptyContentArg = resolvedEmptyContent;
         boolean isRefreshingArg = isRefreshing;
         float refreshThresholdArg = refreshThreshold;
         Alignment indicatorAlignmentArg = resolvedAlignment;
         PaddingValues contentPaddingArg = resolvedPadding;
         long indicatorBackgroundColorArg = indicatorBackgroundColor;
         long indicatorColorArg = indicatorColor;
         boolean clipIndicatorArg = clipIndicator;
         boolean refreshEnabledArg = refreshEnabled;
         neh pullStateArg = resolvedPullState;
         v39 indicatorContentArg = resolvedIndicatorContent;
         updateScope.a((Function2) (composerArg, changedArg) -> RefreshableContent$lambda$4(state, onRetry, modifierArg,
               errorContentArg, fetchingContentArg, emptyContentArg, isRefreshingArg, refreshThresholdArg, indicatorAlignmentArg,
               contentPaddingArg, indicatorBackgroundColorArg, indicatorColorArg, clipIndicatorArg, refreshEnabledArg,
               pullStateArg, indicatorContentArg, dataContent, $changed, $changed1, $default, (Composer) composerArg,
               (Integer) changedArg));
      }
   }

   /**
    * Sets the same progress on three properties of the layer scope (D, G and c), so a progress of
    * 0.5 gives all three 0.5.
    */
   public static final Unit invoke$lambda$3(float $progress, androidx.compose.ui.graphics.l $this$refreshIndicator) {
      $this$refreshIndicator.getClass();
      $this$refreshIndicator.D($progress);
      $this$refreshIndicator.G($progress);
      $this$refreshIndicator.c($progress);
      return Unit.a;
   }

   /**
    * Content passed to rem.b. It emits a box centered by Alignment.Companion.e() that holds p8h.j
    * at 16dp, drawn in indicatorColor with a 2dp stroke, and is skipped through p() when g reports
    * no change.
    */
   public static final Unit defaultRefreshIndicatorProgress(long indicatorColor, Composer $composer, int $changed) {
      if ($composer.g(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -1086646851, $changed, -1, "com.peltador.android.designsystem.uicompose.composable.RefreshableContent.<anonymous>.<anonymous> (RefreshableContent.kt:81)"
            );
         }

         Alignment center = Alignment.Companion.e();
         androidx.compose.ui.b.a boxModifier = androidx.compose.ui.b.c_3;
         v1d measurePolicy = BoxKt2.h(center, false);
         int hash = Long.hashCode(j64.b($composer, 0));
         n94 localMap = $composer.h();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e($composer, boxModifier);
         ComposeUiNode.Companion factory = ComposeUiNode.k0;
         Function0 constructor = factory.b();
         if ($composer.E() == null) {
            j64.d();
         }

         $composer.m();
         if ($composer.C()) {
            $composer.V(constructor);
         } else {
            $composer.i();
         }

         Composer updater = StateUtils.c($composer);
         StateUtils.g(updater, measurePolicy, factory.d());
         StateUtils.g(updater, localMap, factory.f());
         StateUtils.g(updater, hash, factory.c());
         StateUtils.f(updater, factory.a());
         StateUtils.g(updater, materializedModifier, factory.e());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         float strokeWidth = Dp.i(2.0F);
         p8h.j(SizeKt.r(boxModifier, Dp.i(16.0F)), indicatorColor, strokeWidth, 0L, 0, 0.0F, $composer, 390, 56);
         $composer.k();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.p();
      }

      return Unit.a;
   }
}
