/*
 * Applies a Material 3 theme in Compose's compiled form. MaterialTheme publishes the color scheme,
 * typography tokens, shapes, typography, a ripple indication and text selection colors through
 * composition locals, then renders the caller's content inside the typography's body text style.
 * MaterialThemeWithDefaults fills omitted arguments from AppTheme and delegates to MaterialTheme
 * with remapped change flags. Both record per-argument change state in a $dirty bit field, skip
 * their body when every argument reads as unchanged, and on exit register a restart lambda that
 * re-enters through the matching Scoped wrapper. rememberTextSelectionColors caches the selection
 * colors keyed on the primary color.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.text.selection.TextSelectionColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.IndicationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class MaterialThemeKt {

  /**
   * Composition local for a dark-theme flag, built from defaultDarkTheme, which returns false.
   */
  public static final BaseCallbackFactory darkThemeProvider = StateFactory.compositionLocalOf(MaterialThemeKt::defaultDarkTheme);

  /**
   * Local that MaterialTheme fills with its typography tokens, built from defaultTypography.
   */
  public static final BaseCallbackFactory typographyProvider = StateFactory.compositionLocalOf(MaterialThemeKt::defaultTypography);

  // Restarts MaterialTheme when its recompose scope is invalidated.
  public static Unit MaterialThemeScoped(ColorScheme colorScheme, TypographyTokens2 typographyTokens, Shapes shapes,
      MaterialTypography typography, Function2 content, int $changed, int $default, Composer composer,
      int ignoredChanged) {
    // ORing in 1 sets the force bit, so the restarted call runs its body and, unless the composer
    // reports defaults invalid, keeps the resolved values captured at the last run instead of
    // recomputing them.
    MaterialTheme(colorScheme, typographyTokens, shapes, typography, content, composer,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  // Restarts MaterialThemeWithDefaults when its recompose scope is invalidated.
  public static Unit MaterialThemeWithDefaultsScoped(ColorScheme colorScheme, Shapes shapes,
      MaterialTypography typography, Function2 content, int $changed, int $default, Composer composer,
      int ignoredChanged) {
    MaterialThemeWithDefaults(colorScheme, shapes, typography, content, composer,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * $changed holds a force bit at bit 0 and then a 3-bit state group per parameter (colorScheme
   * 14, typographyTokens 112, shapes 896, typography 7168, content 57344); bit i of $default means
   * parameter i was omitted and comes from AppTheme.
   */
  public static final void MaterialTheme(ColorScheme colorScheme, TypographyTokens2 typographyTokens,
      Shapes shapes, MaterialTypography typography, Function2<? super Composer, ? super Integer, Unit> content,
      Composer composer, int $changed, int $default) {

    Composer $composer = composer.startRestartGroup(904511636);

    int $dirty = $changed;
    ColorScheme currentColorScheme = colorScheme;
    TypographyTokens2 currentTypographyTokens = typographyTokens;
    Shapes currentShapes = shapes;
    MaterialTypography currentTypography = typography;

    // Only a parameter whose state the caller left unknown is compared here: a supplied value that
    // differs sets 4 (changed), anything else, including an omitted one, sets 2 (same).
    if (($changed & 6) == 0) {
      $dirty |= ($default & 1) == 0 && $composer.changed(colorScheme) ? 4 : 2;
    }
    if (($changed & 48) == 0) {
      $dirty |= ($default & 2) == 0 && $composer.changed(currentTypographyTokens) ? 32 : 16;
    }
    if (($changed & 384) == 0) {
      $dirty |= ($default & 4) == 0 && $composer.changed(currentShapes) ? 256 : 128;
    }
    if (($changed & 3072) == 0) {
      $dirty |= ($default & 8) == 0 && $composer.changed(currentTypography) ? 2048 : 1024;
    }
    // An omitted content gets both low state bits; the skip test below checks only each group's
    // low bit, so this counts as unchanged.
    if (($default & 16) != 0) {
      $dirty |= 24576;
    } else if (($changed & 24576) == 0) {
      $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
    }
    // 9363 masks the force bit and the low "same" bit of all five groups; the result equals 9362
    // only when every parameter reads as same and nothing forces, e.g. 2|16|128|1024|8192 = 9362,
    // in which case the body may be skipped.
    if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
      $composer.startDefaults();
      // Defaults are computed on a fresh call (force bit clear) or when the composer marks them
      // invalid; a forced restart with valid defaults skips the defaults group and keeps the
      // values it was passed.
      if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
        if (($default & 1) != 0) {
          currentColorScheme = AppTheme.INSTANCE.colorScheme($composer, 6);
          // A value just taken from AppTheme has no caller-side state, so its flag group is
          // cleared to zero.
          $dirty &= ~14;
        }
        if (($default & 2) != 0) {
          currentTypographyTokens = AppTheme.INSTANCE.typographyTokens($composer, 6);
          $dirty &= ~112;
        }
        if (($default & 4) != 0) {
          currentShapes = AppTheme.INSTANCE.shapes($composer, 6);
          $dirty &= ~896;
        }
        if (($default & 8) != 0) {
          currentTypography = AppTheme.INSTANCE.typography($composer, 6);
          $dirty &= ~7168;
        }
      } else {
        // Skips the defaults group recorded earlier; the groups of omitted parameters are still
        // cleared so $dirty matches what a fresh call would produce.
        $composer.skipToGroupEnd();
        if (($default & 1) != 0) {
          $dirty &= ~14;
        }
        if (($default & 2) != 0) {
          $dirty &= ~112;
        }
        if (($default & 4) != 0) {
          $dirty &= ~896;
        }
        if (($default & 8) != 0) {
          $dirty &= ~7168;
        }
      }
      $composer.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(904511636, $dirty, -1,
            "androidx.compose.material3.MaterialTheme (MaterialTheme.kt:95)");
      }

      // The color scheme's own flag group ($dirty & 14) is passed along with it to
      // rememberTextSelectionColors.
      ProvidedValue[] providedValueArr = new ProvidedValue[]{ColorLocals.localColorScheme().provides(currentColorScheme),
          typographyProvider.provides(currentTypographyTokens),
          IndicationKt.getLocalIndication().provides(NodeKind.ripple(false, 0.0f, 0L, 7, null)),
          ShapeLocals.localShapes().provides(currentShapes),
          TextSelectionLocals.localTextSelectionColors().provides(rememberTextSelectionColors(currentColorScheme, $composer, $dirty & 14)),
          TypographyLocals.localTypography().provides(currentTypography)};

      // Java lambdas and anonymous classes capture only effectively final locals, and
      // currentTypography may have been reassigned above, so a final copy is taken.
      MaterialTypography materialTypography = currentTypography;

      // Wrapper that sets the typography's body style as the current text style around the
      // caller's content; rememberComposableLambda keeps one wrapper for this key across
      // recompositions.
      Function2 composableLambda = ComposableLambdaKt.rememberComposableLambda(-1750539308, true,
          new Function2() {
            public final void renderContent(Composer it, int changed) {
              // Runs unless bit 0 is clear and bit 1 is set, i.e. the lambda's flags report
              // nothing new and nothing forces a run.
              if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1750539308, changed, -1,
                      "androidx.compose.material3.MaterialTheme.<anonymous> (MaterialTheme.kt:106)");
                }
                BasicText.provideTextStyle(materialTypography.bodyTextStyle(), content, it, 0);
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                }
              } else {
                it.skipToGroupEnd();
              }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
              this.renderContent((Composer) p1, ((Number) p2).intValue());
              return Unit.INSTANCE;
            }
          }, $composer, 54);

      // Installs all six provided values together and composes the wrapper inside them.
      StateFactory.CompositionLocalProvider(providedValueArr, composableLambda, $composer,
          ProvidedValue.$stable | 48);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    // When a restart scope is returned, the lambda replays this call through MaterialThemeScoped
    // with the resolved values and the original $changed and $default.
    ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
    if (scopeUpdate != null) {
      // Final copies for lambda capture, holding the values after defaults were filled in.
      ColorScheme restartColorScheme = currentColorScheme;
      TypographyTokens2 restartTypographyTokens = currentTypographyTokens;
      Shapes restartShapes = currentShapes;
      MaterialTypography restartTypography = currentTypography;
      scopeUpdate.updateScope((nextComposer, force) -> MaterialThemeScoped(restartColorScheme, restartTypographyTokens,
          restartShapes, restartTypography, content, $changed, $default, (Composer) nextComposer, (Integer) force));
    }
  }

  /**
   * Variant with no typographyTokens parameter, so its flag groups are colorScheme 14, shapes 112,
   * typography 896 and content 7168; omitted values come from AppTheme before delegating to
   * MaterialTheme.
   */
  public static final void MaterialThemeWithDefaults(ColorScheme colorScheme, Shapes shapes,
      MaterialTypography typography, Function2<? super Composer, ? super Integer, Unit> content,
      Composer composer, int $changed, int $default) {
    Composer $composer = composer.startRestartGroup(-449719819);

    int $dirty = $changed;
    ColorScheme currentColorScheme = colorScheme;
    Shapes currentShapes = shapes;
    MaterialTypography currentTypography = typography;

    if (($changed & 6) == 0) {
      $dirty |= ($default & 1) == 0 && $composer.changed(colorScheme) ? 4 : 2;
    }
    if (($changed & 48) == 0) {
      $dirty |= ($default & 2) == 0 && $composer.changed(currentShapes) ? 32 : 16;
    }
    if (($changed & 384) == 0) {
      $dirty |= ($default & 4) == 0 && $composer.changed(currentTypography) ? 256 : 128;
    }
    if (($default & 8) != 0) {
      $dirty |= 3072;
    } else if (($changed & 3072) == 0) {
      $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
    }
    // 1171 masks the force bit and the four "same" bits; 2|16|128|1024 = 1170 means all four
    // arguments read as same with no force, so the body may be skipped.
    if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
      $composer.startDefaults();
      if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
        if (($default & 1) != 0) {
          currentColorScheme = AppTheme.INSTANCE.colorScheme($composer, 6);
          $dirty &= ~14;
        }
        if (($default & 2) != 0) {
          currentShapes = AppTheme.INSTANCE.shapes($composer, 6);
          $dirty &= ~112;
        }
        if (($default & 4) != 0) {
          currentTypography = AppTheme.INSTANCE.typography($composer, 6);
          $dirty &= ~896;
        }
      } else {
        $composer.skipToGroupEnd();
        if (($default & 1) != 0) {
          $dirty &= ~14;
        }
        if (($default & 2) != 0) {
          $dirty &= ~112;
        }
        if (($default & 4) != 0) {
          $dirty &= ~896;
        }
      }
      $composer.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-449719819, $dirty, -1,
            "androidx.compose.material3.MaterialTheme (MaterialTheme.kt:59)");
      }

      // typographyTokens always comes from AppTheme here and its group in MaterialTheme's flags
      // stays zero, so MaterialTheme compares it itself; the other groups shift left 3 bits to
      // skip that slot, e.g. shapes marked same (16) becomes 128, MaterialTheme's "same" for
      // shapes. $default is 0 because every argument is already resolved.
      MaterialTheme(currentColorScheme, AppTheme.INSTANCE.typographyTokens($composer, 6), currentShapes, currentTypography,
          content, $composer, $dirty << 3 & 896 | $dirty & 14 | $dirty << 3 & 7168 | $dirty << 3 & 57344, 0);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
    if (scopeUpdate != null) {
      ColorScheme restartColorScheme = currentColorScheme;
      Shapes restartShapes = currentShapes;
      MaterialTypography restartTypography = currentTypography;
      scopeUpdate.updateScope((nextComposer, force) -> MaterialThemeWithDefaultsScoped(restartColorScheme, restartShapes,
          restartTypography, content, $changed, $default, (Composer) nextComposer, (Integer) force));
    }
  }

  /**
   * Factory behind darkThemeProvider; always false.
   */
  public static boolean defaultDarkTheme() {
    return false;
  }

  /**
   * Factory behind typographyProvider, giving the default token set.
   */
  public static TypographyTokens2 defaultTypography() {
    return TypographyTokens2.Companion.defaultTokens();
  }

  public static final BaseCallbackFactory getTypographyProvider() {
    return typographyProvider;
  }

  /**
   * Handle color is the primary color itself and the background is the same color at 40% alpha;
   * the object is rebuilt only when the primary color changes or nothing was stored yet. The
   * changed argument feeds only the trace event.
   */
  public static final TextSelectionColors rememberTextSelectionColors(ColorScheme colorScheme, Composer composer,
      int changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1866455512, changed, -1,
          "androidx.compose.material3.rememberTextSelectionColors (MaterialTheme.kt:217)");
    }

    long primaryColor = colorScheme.primaryColor();
    // changed() and rememberedValue() each read the next slot, so they must run in this order on
    // every composition to line up with what was stored.
    boolean invalid = composer.changed(primaryColor);

    Object rememberedValue = composer.rememberedValue();
    Object value;
    // Reuses the stored object only when the key is unchanged and a value exists; Composer.Empty
    // marks a slot never written, as on first composition.
    if (!invalid
        && rememberedValue != Composer.Companion.getEmpty()) {
      value = rememberedValue;
    } else {
      TextSelectionColors textSelectionColors;
      value = textSelectionColors = new TextSelectionColors(primaryColor,
          ColorKt.copy(primaryColor, 0.4f, 0.0f, 0.0f, 0.0f, 14, null), null);
      composer.updateRememberedValue(textSelectionColors);
    }

    TextSelectionColors textSelectionColors2 = (TextSelectionColors) value;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return textSelectionColors2;

  }
}
