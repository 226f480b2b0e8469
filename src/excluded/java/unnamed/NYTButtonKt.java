/*
 * Builds a text button in Compose's compiled form. NYTButton compares its modifier, click handler
 * and text against the last composition and, unless all read as unchanged, calls EmphasisButton
 * with a label lambda that draws the text in the TextDefaults style. On exit it registers a
 * restart lambda that re-enters through NYTButtonScoped with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.EmphasisButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class NYTButtonKt {
  /**
   * i holds a force bit and then a 3-bit change group per parameter (modifier 14, onClick 112,
   * text 896); bit 0 of i2 means modifier was omitted and becomes Modifier.Companion.
   */
  public static final void NYTButton(Modifier modifier, Function0<Unit> onClick, String text, Composer composer, int i, int i2) {
    Composer $composer = composer.startRestartGroup(-534932667);
    int $dirty = i;
    // An omitted modifier gets both low state bits, which the skip test treats as unchanged.
    if ((i2 & 1) != 0) {
      $dirty |= 6;
    } else if ((i & 6) == 0) {
      $dirty |= $composer.changed(modifier) ? 4 : 2;
    }
    if ((i & 48) == 0) {
      $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      $dirty |= $composer.changed(text) ? 256 : 128;
    }
    // 147 masks the force bit and each group's low bit; 2|16|128 = 146 means all three parameters
    // read as same with no force, so the body is skipped.
    if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
      if ((i2 & 1) != 0) {
        // The default is applied only when the body runs; restartModifier below captures whatever
        // value modifier holds at that point.
        modifier = Modifier.Companion;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-534932667, $dirty, -1,
            "com.peltador.android.growthui.common.components.NYTButton (NYTButton.kt:14)");
      }
      // EmphasisButton takes onClick first and modifier second, so the flag groups are swapped:
      // onClick's (>>3 & 14) moves to slot 0 and modifier's (<<3 & 112) to slot 1, e.g. modifier
      // same 2 becomes 16. The default mask 252 sets bits 2 to 7, matching the six arguments
      // passed as null or false.
      EmphasisButtonKt.EmphasisButton(onClick, modifier, null, false, false, null, null, null,
          ComposableLambdaKt.rememberComposableLambda(-1145800560, true,
              (ComposableLambda) (buttonScope, composer2, changed2) -> NYTButtonLabel(text,
                  (ButtonScope) buttonScope, (Composer) composer2, (Integer) changed2), $composer, 54),
          $composer,
          $dirty >> 3 & 14 | 100663296 | $dirty << 3 & 112, 252);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
    if (scopeUpdate != null) {
      Modifier restartModifier = modifier;
      scopeUpdate.updateScope((nextComposer, force) -> NYTButtonScoped(restartModifier, onClick, text, i, i2,
          (Composer) nextComposer, (Integer) force));
    }
  }

  /**
   * Label content: draws the captured text in the TextDefaults style, or skips when bit 0 is clear
   * and bit 4 is set in its flags.
   */
  public static Unit NYTButtonLabel(String $text, final ButtonScope $this$EmphasisButton, final Composer $composer, final int $changed) {
    Composer $composer2 = $composer;
    if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1145800560, $changed, -1,
            "com.peltador.android.growthui.common.components.NYTButton.<anonymous> (NYTButton.kt:19)");
      }
      BasicText.text($text, null, 0L, null, 0L, null, null, null, 0L, null,
          TextDefaults.textStyle(TextDefaults.INSTANCE.style()), 0L, 0, false, 0, 0, null, null,
          $composer, 0, 0, 261118);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  // Restarts NYTButton when its recompose scope is invalidated.
  public static Unit NYTButtonScoped(Modifier modifier, Function0 onClick, String text,
      int $changed, int $default, Composer composer, int ignoredChanged) {
    NYTButton(modifier, onClick, text, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }
}
