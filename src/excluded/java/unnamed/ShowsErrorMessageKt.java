/*
 * Renders the shows error message as an outer layout node using BoxKt2's measure policy, with a
 * second node inside it holding a title and a body string taken from ShowsStrings. The outer
 * modifier is built from the caller's modifier through SizeKt, through BackgroundKt with the
 * theme's b() color, and through ModifierUtils with setErrorSemantics. The function follows the
 * Compose runtime's calling convention directly: $changed and $default flags decide through g
 * whether the body runs, and two semantics lambdas are kept in composer slots via Q and J. Each
 * node is emitted by hand through Updater, and a restart lambda is registered at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.b;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ShowsErrorMessageKt {
  /**
   * modifier is the only flagged parameter. Its bits in $changed are the values 2, 4 and 6 tested
   * below, and bit value 1 of $default means the caller left it out. The key passed to D matches
   * the one given to traceEventStart.
   */
  public static final void showsErrorMessage(b modifier, Composer $composer, int $changed, int $default) {
    b modifier2;
    $composer = $composer.D(1347341819);

    int $dirty;
    // Worked cases: with $default 1, $dirty gets 6 whatever modifier is. With $changed 0,
    // t(modifier) returning true gives $dirty 4 and false gives 2. Any nonzero $changed & 6 is
    // kept as passed.
    if (($default & 1) != 0) {
      $dirty = $changed | 6;
      modifier2 = modifier;
    } else if (($changed & 6) == 0) {
      modifier2 = modifier;
      $dirty = $changed | ($composer.t(modifier2) ? 4 : 2);
    } else {
      modifier2 = modifier;
      $dirty = $changed;
    }

    // The first argument is whether the low two bits of $dirty differ from 2. A value of 4 gives
    // 0, hence true, while 2 and 6 both give 2, hence false. The second argument is bit 0 of
    // $dirty. When g returns false, the whole body, tracing included, is passed over and only p()
    // runs.
    if ($composer.g(($dirty & 3) != 2, $dirty & 1)) {
      // The default is substituted only when the body runs. The restart lambda passes the same
      // $default back in, so a re-entry picks b.c_3 again instead of relying on the captured
      // value.
      if (($default & 1) != 0) {
        modifier2 = b.c_3;
      }

      // traceEventStart and traceEventEnd are both guarded by isTraceInProgress and both lie
      // inside the executing branch. The string names the source location that is reported in
      // traces.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1347341819, $dirty, -1, "com.peltador.android.shows.implementation.composable.ShowsErrorMessage (ShowsErrorMessage.kt:33)");
      }

      b fillModifier = SizeKt.f(modifier2, 0.0F, 1, null);
      LocalThemeState.Companion theme = LocalThemeState.Companion;
      b backgroundModifier = BackgroundKt.d(fillModifier, theme.b($composer, 6).b(), null, 2, null);
      // remembered once per composition
      Object errorSemantics = $composer.Q();
      Composer.Companion composerCompanion = Composer.Companion;
      // When Q() returns the same object as Composer.Companion.a(), a new lambda is made and
      // passed to J; otherwise the object Q() returned is used. The lambda captures nothing, so
      // one stored instance stays correct for every later composition.
      if (errorSemantics == composerCompanion.a()) {
        errorSemantics = new Function1() {
          @Override
          public final Object invoke(Object obj) {
            Unit setErrorSemantics;
            setErrorSemantics = ShowsErrorMessageKt.setErrorSemantics((SemanticsPropertyReceiver) obj);
            return setErrorSemantics;
          }
        };
        $composer.J(errorSemantics);
      }
      b boxModifier = ModifierUtils.c(backgroundModifier, true, (Function1) errorSemantics);
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy boxMeasurePolicy = BoxKt2.getMeasurePolicy(alignment.e(), false);
      // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half. For
      // example, 0x1_00000002 gives 1 ^ 2 = 3.
      int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
      CompositionLocalMap currentCompositionLocalMap = $composer.h();
      b materializedModifier = ComposedModifierKt.e($composer, boxModifier);
      ComposeUiNode.Companion companion = ComposeUiNode.k0;
      Function0 constructor = companion.b();
      if ($composer.E() == null) {
        ComposablesKt.d();
      }

      $composer.m();
      if ($composer.C()) {
        $composer.V(constructor);
      } else {
        $composer.i();
      }

      Composer boxComposer = Updater.c($composer);
      Updater.g(boxComposer, boxMeasurePolicy, companion.d());
      Updater.g(boxComposer, currentCompositionLocalMap, companion.f());
      Updater.g(boxComposer, compositeKeyHash, companion.c());
      Updater.f(boxComposer, companion.a());
      Updater.g(boxComposer, materializedModifier, companion.e());
      BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
      b.a modifierCompanion = b.c_3;
      b fillWidthModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
      SpacingTokens spacing = SpacingTokens.INSTANCE;
      b columnModifier = PaddingModifier2.o(fillWidthModifier, spacing.j(), 0.0F, 2, null);
      MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(
          androidx.compose.foundation.layout.c.a.q(spacing.e()), alignment.g(), $composer, 48);
      // The outer node's sequence is repeated for the inner node, each step computed again here
      // with its own key hash, locals map and materialized modifier.
      int compositeKeyHash2 = Long.hashCode(ComposablesKt.b($composer, 0));
      CompositionLocalMap currentCompositionLocalMap2 = $composer.h();
      b materializedModifier2 = ComposedModifierKt.e($composer, columnModifier);
      Function0 constructor2 = companion.b();
      if ($composer.E() == null) {
        ComposablesKt.d();
      }

      $composer.m();
      if ($composer.C()) {
        $composer.V(constructor2);
      } else {
        $composer.i();
      }

      Composer columnComposer = Updater.c($composer);
      Updater.g(columnComposer, columnMeasurePolicy, companion.d());
      Updater.g(columnComposer, currentCompositionLocalMap2, companion.f());
      Updater.g(columnComposer, compositeKeyHash2, companion.c());
      Updater.f(columnComposer, companion.a());
      Updater.g(columnComposer, materializedModifier2, companion.e());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      String errorTitle = StringResources2.c(ShowsStrings.shows_error_title, $composer, 0);
      TypographyTokens typography = TypographyTokens.INSTANCE;
      // The mask 16777211 is 0xFFFFFB, so every one of its 24 low bits is set except value 4. Read
      // the same way as paint$default's mask, only the third argument, p.b.h(), is supplied over
      // label18, and every other argument is marked as omitted.
      w errorTitleStyle = w.c(typography.getLabel18(), 0L, 0L, p.b.h(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
      // The title and body both take q() from the theme's b() result, while the background uses
      // b() of that same result.
      long titleColor = theme.b($composer, 6).q();
      TextDefaults.Companion textAlignCompanion = TextDefaults.b;
      int titleAlign = textAlignCompanion.a();
      // remembered once per composition
      Object titleSemantics = $composer.Q();
      if (titleSemantics == composerCompanion.a()) {
        titleSemantics = new Function1() {
          @Override
          public final Object invoke(Object obj) {
            Unit setInvisibleToUser;
            setInvisibleToUser = ShowsErrorMessageKt.setInvisibleToUser((SemanticsPropertyReceiver) obj);
            return setInvisibleToUser;
          }
        };
        $composer.J(titleSemantics);
      }
      // Read as a default mask, 130040 leaves clear only the bits for text (1), modifier (2),
      // color (4) and alignment (1024). The style lies past bit value 65536 and so is also
      // supplied. The body's 130042 additionally sets 2, so its null modifier is treated as
      // omitted.
      TextComponents.j(errorTitle, ModifierUtils.d(modifierCompanion, false, (Function1) titleSemantics, 1, null), titleColor, null, 0L, null, null, null, 0L, null, TextDefaults.h(titleAlign), 0L, 0, false, 0, 0, null, errorTitleStyle, $composer, 0, 0, 130040);
      String errorBody = StringResources2.c(ShowsStrings.shows_error_body, $composer, 0);

      w errorBodyStyle = typography.getBody18();
      TextComponents.j(errorBody, null, theme.b($composer, 6).q(), null, 0L, null, null, null, 0L, null, TextDefaults.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, errorBodyStyle, $composer, 0, 0, 130042);
      $composer.k();
      $composer.k();

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.p();
    }

    // F() may return null, and in that case no restart lambda is registered. restartModifier
    // exists as a final copy because the anonymous class cannot capture modifier2, which is
    // reassigned above.
    ScopeUpdateScope endRestartGroup = $composer.F();
    if (endRestartGroup != null) {
      final b restartModifier = modifier2;
      endRestartGroup.a(new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          Unit showsErrorMessageWithFlags;
          // The original $changed and $default go back in rather than $dirty, so the flags are
          // worked out afresh on re-entry.
          showsErrorMessageWithFlags = ShowsErrorMessageKt.showsErrorMessageWithFlags(restartModifier, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
          return showsErrorMessageWithFlags;
        }
      });
    }
  }

  /**
   * Applied through the remembered errorSemantics lambda. Returning Unit.a lets it serve as that
   * Function1's result.
   */
  public static final Unit setErrorSemantics(SemanticsPropertyReceiver $this$harnessSemantics) {
    SemanticsPropertiesKt.n0($this$harnessSemantics, ohc.b.b());
    return Unit.a;
  }

  /**
   * Restart entry: bit 0 is set on the saved $changed before updateChangedFlags, and the result
   * becomes showsErrorMessage's new $changed alongside the saved $default.
   */
  public static Unit showsErrorMessageWithFlags(b bVar, int i, int i2, Composer composer, int i3) {
    showsErrorMessage(bVar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
    return Unit.a;
  }

  /**
   * Applied to the title's modifier through the remembered titleSemantics lambda. It calls only
   * SemanticsPropertiesKt.t on the receiver.
   */
  public static final Unit setInvisibleToUser(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
    SemanticsPropertiesKt.t($this$clearAndSetSemantics);
    return Unit.a;
  }
}
