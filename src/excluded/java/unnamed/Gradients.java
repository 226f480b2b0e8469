/*
 * Draws gradient overlays in Compose: gradientBox attaches a draw block to the given modifier and
 * emits an empty box, while videoGradient sizes its modifier with videoGradientHeight, attaches a
 * similar draw block and lays out content inside a node it creates. Both cache their draw block in
 * the composer and rebuild it only when animationsEnabled is reported changed. Both register a
 * restart lambda that calls the matching Update method, which re-enters the composable with bit 0
 * of the change flags set. The draw blocks paint only when animationsEnabled is true, using the
 * brush and color built once in the static initializer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Gradients {
  /**
   * Built once in the static block from three color stops and used by drawGradientOverlay for both
   * of its draw passes.
   */
  public static final fv1 gradientBrush;
  public static final float videoGradientHeight;
  /**
   * Derived from qo2.d(0xFF808080L) through bo2.r with 0.2f as the first float; drawVideoGradient
   * uses it as the second stop of the gradient it builds.
   */
  public static final long shadeColor;

  static {
    videoGradientHeight = tz6.i(132F);
    long originalColor = qo2.d(0xFF808080L);
    shadeColor = bo2.r(originalColor, 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
    // The three stops, in order, are bo2.b.j() unchanged, then bo2.b.a() passed through bo2.r with
    // 0.25f, then bo2.b.a() passed through bo2.r with 0.57f.
    gradientBrush = fv1.a.j(fv1.b,
            tn2.q(new bo2[] {
                    bo2.n(bo2.b.j()),
                    bo2.n(bo2.r(bo2.b.a(), 0.25f, 0.0f, 0.0f, 0.0f, 14, null)),
                    bo2.n(bo2.r(bo2.b.a(), 0.57f, 0.0f, 0.0f, 0.0f, 14, null))
            }), 0.0f, 0.0f, 0, 14, null);
  }

  // Restart entry used by the recompose scope of gradientBox
  public static Unit gradientBoxUpdate(boolean animationsEnabled, androidx.compose.ui.b modifier, int changed, int defaults, y74 composer, int flags) {
    // Passes the original changed flags to gradientBox with bit 0 forced on through i5i.a.
    gradientBox(animationsEnabled, modifier, composer, i5i.a(changed | 1), defaults);
    return Unit.a;
  }

  // Restart entry used by the recompose scope of videoGradient
  public static Unit videoGradientUpdate(boolean animationsEnabled, androidx.compose.ui.b modifier, Function2 content, int changed, int defaults, y74 composer, int flags) {
    videoGradient(animationsEnabled, modifier, content, composer, i5i.a(changed | 1), defaults);
    return Unit.a;
  }

  public static final void gradientBox(boolean animationsEnabled, androidx.compose.ui.b modifier, y74 $composer, int $changed, int $default) {
    int $dirty = $changed;
    $composer = $composer.D(-543999004);

    // Bits 1-3 of $dirty hold the state of animationsEnabled: if the caller gave none, 4 is set
    // when the composer reports the value changed and 2 when it matches.
    if (($changed & 0b0110) == 0) {
      $dirty |= ($composer.w(animationsEnabled) ? 4 : 2);
    }

    // Bit 2 of $default marks modifier as omitted; 48 is then set, which includes the 16 bit the
    // skip check looks for, otherwise 32 or 16 follow the same changed-or-same rule.
    int defaultModifier = $default & 2;
    if (defaultModifier != 0) {
      $dirty |= 0b00110000;
    } else if (($changed & 0b00110000) == 0) {
      $dirty |= ($composer.t(modifier) ? 32 : 16);
    }

    // The mask keeps bit 0 and the two 'same' bits: with animationsEnabled at 2 and modifier at 16
    // the masked value is 18 (0b0010010) and the body may be skipped, while any 4, any 32 or bit 0
    // makes it differ and forces the body to run.
    if ($composer.g(($dirty & 0b0010011) != 0b0010010, $dirty & 1)) {
      androidx.compose.ui.b finalModifier = modifier;

      if (defaultModifier != 0) {
        // An omitted modifier is replaced by androidx.compose.ui.b.c_3 before use.
        finalModifier = androidx.compose.ui.b.c_3;
      }
      if (e84.k()) {
        e84.n(-543999004, $dirty, -1, "com.peltador.android.watch.ui.style.GradientBox (Gradients.kt:31)");
      }

      // Cached draw block, rebuilt when animationsEnabled changes
      Object drawBlock = $composer.Q();
      // The cached block captures animationsEnabled, so it is rebuilt when that argument's bits
      // equal 0b100, meaning reported changed, or when the slot holds the value y74.a_4.a()
      // returns.
      if (($dirty & 0b1110) == 0b100 || drawBlock == y74.a_4.a()) {
        drawBlock = new Function1<uf4, Unit>() {
          @Override
          public Unit invoke(uf4 drawScope) {
            return drawGradientOverlay(animationsEnabled, drawScope);
          }
        };
        $composer.J(drawBlock);
      }

      // s17.d combines the resolved modifier with the cached draw block.
      androidx.compose.ui.b modifierWithGradient = s17.d(finalModifier, (Function1) drawBlock);

      // Empty box that only draws the gradient
      ds1.b(modifierWithGradient, $composer, 0);

      if (e84.k()) {
        e84.m();
      }

      // Writing back the resolved modifier lets the restart lambda reuse the default instead of
      // the omitted argument.
      modifier = finalModifier;
    } else {
      // On the skipped path p() is called and modifier keeps the caller's value.
      $composer.p();
    }

    ehj scope = $composer.F();
    if (scope != null) {
      // Copied into a local because modifier is reassigned and Java lambdas can only capture
      // effectively final variables.
      androidx.compose.ui.b restartModifier = modifier;
      scope.a((composer, changed) -> gradientBoxUpdate(animationsEnabled, restartModifier, $changed, $default, composer, changed));
    }
  }


  public static final void videoGradient(
          boolean animationsEnabled,
          androidx.compose.ui.b modifier,
          Function2 content,
          y74 composer,
          int changed,
          int defaults) {
    // Throws NullPointerException when content is null, before any composer call.
    content.getClass();
    y74 restartComposer = composer.D(1642177491);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= restartComposer.w(animationsEnabled) ? 4 : 2;
    }
    int defaultModifier = defaults & 2;
    if (defaultModifier != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= restartComposer.t(modifier) ? 32 : 16;
    }
    // Content occupies bits 7-9: 256 when S reports it changed, 128 when it matches.
    if ((changed & 384) == 0) {
      dirty |= restartComposer.S(content) ? 256 : 128;
    }
    // Mask 147 adds content's 128 bit to the gradientBox check, so skipping needs 2, 16 and 128
    // all set and bit 0 clear, which gives 146.
    if (restartComposer.g((dirty & 147) != 146, dirty & 1)) {
      androidx.compose.ui.b resolvedModifier = defaultModifier != 0 ? androidx.compose.ui.b.c_3 : modifier;
      if (e84.k()) {
        e84.n(1642177491, dirty, -1, "com.peltador.android.watch.ui.style.VideoGradient (Gradients.kt:53)");
      }
      // videoGradientHeight is passed to the outer SizeKt call, so the sized modifier depends on
      // the value computed in the static block.
      androidx.compose.ui.b sizedModifier = SizeKt.k(SizeKt.h(resolvedModifier, 0.0f, 1, null), videoGradientHeight, 0.0f, 2, null);
      // Same rebuild rule as gradientBox: bits 1-3 equal 4 only when animationsEnabled was
      // reported changed.
      boolean enabledChanged = (dirty & 14) == 4;
      Object drawBlock = restartComposer.Q();
      if (enabledChanged || drawBlock == y74.a_4.a()) {
        drawBlock = new Function1<uf4, Unit>() {
          @Override
          public Unit invoke(uf4 drawScope) {
            return drawVideoGradient(animationsEnabled, drawScope);
          }
        };
        restartComposer.J(drawBlock);
      }
      androidx.compose.ui.b drawModifier = s17.d(sizedModifier, (Function1) drawBlock);
      // The measure policy, the composer hash, the local map and the composed modifier are
      // gathered before the node is started, then written into it by the z6o calls below.
      v1d measurePolicy = ds1.h(xo.a_4.d(), false);
      int rawHashCode = Long.hashCode(j64.b(restartComposer, 0));
      n94 localMap = restartComposer.h();
      androidx.compose.ui.b composedOutputModifier = ComposedModifierKt.e(restartComposer, drawModifier);
      ComposeUiNode.Companion companion = ComposeUiNode.k0;
      Function0 constructor = companion.b();
      if (restartComposer.E() == null) {
        j64.d();
      }
      // Node order matters: m() opens the node, then V(constructor) builds a new one when C() is
      // true or i() reuses the existing one, and k() closes it only after content has run.
      restartComposer.m();
      if (restartComposer.C()) {
        restartComposer.V(constructor);
      } else {
        restartComposer.i();
      }

      // Five properties are applied in order through the updater: measure policy, local map, hash,
      // the companion.a() step, then the composed modifier.
      y74 updater = z6o.c(restartComposer);
        z6o.g(
                updater,
                measurePolicy,
                companion.d()
        );

        z6o.g(
                updater,
                localMap,
                companion.f()
        );

        z6o.g(
                updater,
                rawHashCode,
                companion.c());

        z6o.f(
                updater,
                companion.a()
        );

        z6o.g(
                updater,
                composedOutputModifier,
                companion.e());

      BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;

      // The content bits are shifted down into the low group: a dirty value holding 256 gives (256
      // >> 6) & 14 = 4, so content gets 4 in its low bits.
      content.invoke(restartComposer, Integer.valueOf((dirty >> 6) & 14));

      restartComposer.k();
      if (e84.k()) {
        e84.m();
      }
      modifier = resolvedModifier;
    } else {
      restartComposer.p();
    }
    androidx.compose.ui.b restartModifier = modifier;
    ehj scope = restartComposer.F();
    if (scope != null) {
      Function2<y74, Integer, Unit> block = new Function2<y74, Integer, Unit>() {
        @Override
        public Unit invoke(y74 restartedComposer, Integer changedFlags) {
          // The restart passes the original changed and defaults, not dirty, together with the
          // resolved modifier.
          return videoGradientUpdate(animationsEnabled, restartModifier, content, changed, defaults, restartedComposer, changedFlags);
        }
      };
      scope.a(block);
    }
  }

  /**
   * Paints gradientBrush twice over the draw scope when animationsEnabled is true, the second pass
   * with the blend mode from androidx.compose.ui.graphics.e.a.e() and mask 62 instead of 126; with
   * it false nothing is painted.
   */
  public static final Unit drawGradientOverlay(boolean animationsEnabled, uf4 drawScope) {
    drawScope.getClass();

    if (animationsEnabled) {
      // Draw the gradient
      w17.M1(
              drawScope,
              gradientBrush,
              0L,
              0L,
              0.0F,
              null,
              null,
              0,
              126,
              null);

      // Draw it again with a different blend mode
      w17.M1(
              drawScope,
              gradientBrush,
              0L,
              0L,
              0.0F,
              null,
              null,
              androidx.compose.ui.graphics.e.a.e(),
              62,
              null);
    }

    // T0() runs on both branches, after any gradient passes.
    drawScope.T0();
    return Unit.a;
  }

  /**
   * Builds a fresh two-stop brush from bo2.b.j() to shadeColor on each call while
   * animationsEnabled is true and draws it once with the same blend mode as the second overlay
   * pass.
   */
  public static final Unit drawVideoGradient(boolean animationsEnabled, uf4 drawScope) {
    drawScope.getClass();

    if (animationsEnabled) {
      fv1 verticalGradient = fv1.a.j(
              fv1.b,
              tn2.q(new bo2[] {
                      bo2.n(bo2.b.j()),
                      bo2.n(shadeColor)
              }),
              0.0f,
              0.0f,
              0,
              14,
              null
      );

      w17.M1(
              drawScope,
              verticalGradient,
              0L,
              0L,
              0.0F,
              null,
              null,
              androidx.compose.ui.graphics.e.a.e(),
              62,
              null
      );
    }

    // Called whether or not the gradient was drawn.
    drawScope.T0();
    return Unit.a;
  }
}
