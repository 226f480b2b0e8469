/*
 * Attaches a SelectableElement to a modifier and chooses how the indication is wired in. An
 * IndicationNodeFactory goes straight into the element. A null indication yields the element
 * alone. Any other indication is chained in front of the element through IndicationKt.indication,
 * using the caller's interaction source or, when there is none, one remembered inside a composed
 * modifier. The mask-taking overloads fill in defaults from mask bits before delegating.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class ClickableModifierKt {
  public static final Modifier clickableWithIndication(Modifier modifier, boolean selected, InteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick) {
    Modifier element;
    // Node-factory indications are handed to the element itself, so no separate indication
    // modifier is chained.
    if (indication instanceof IndicationNodeFactory) {
      IndicationNodeFactory nodeFactory = (IndicationNodeFactory) indication;
      element = new SelectableElement(selected, interactionSource, nodeFactory, false, enabled, role, onClick, null);
    } else {
      // Without an interaction source, one is remembered inside a composed modifier.
      element = indication == null ? new SelectableElement(selected, interactionSource, null, false, enabled, role, onClick, null)
          : interactionSource != null
          ? IndicationKt.indication(Modifier.Companion, interactionSource, indication).then(new SelectableElement(selected, interactionSource, null, false, enabled, role, onClick, null))
          : ComposedModifierKt.composed$default(Modifier.Companion, null, new Function3() {
        public final Modifier invoke(Modifier $this$composed, Composer $composer, int $changed) {
          $composer.startReplaceableGroup(-1525724089);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1525724089, $changed, -1, "androidx.compose.foundation.clickableWithIndicationIfNeeded.<anonymous> (Clickable.kt:637)");
          }

          Object remembered = $composer.rememberedValue();
          // The source is created only on the first composition at this position; later passes
          // read the stored instance, so interactions persist across recomposition.
          if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceFactory.create();
            $composer.updateRememberedValue(remembered);
          }

          InteractionSource rememberedSource = (InteractionSource) remembered;
          // The remembered source is shared by the indication and the element, so both observe the
          // same interactions.
          Modifier result = IndicationKt.indication(Modifier.Companion, rememberedSource, indication)
              .then(new SelectableElement(selected, rememberedSource, null, false, enabled, role, onClick, null));
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }

          $composer.endReplaceableGroup();
          return result;
        }

        @Override
        public Object invoke(Object receiver, Object composer, Object changed) {
          // Adapts the erased Function3 signature by casting the receiver and composer and
          // unboxing the Number flag.
          return this.invoke((Modifier) receiver, (Composer) composer, ((Number) changed).intValue());
        }
      }, 1, null);
    }

    return modifier.then(element);
  }

  public static Modifier clickableWithIndication(Modifier modifier, boolean selected, InteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick, int mask, Object marker) {
    // Bit 8 forces enabled to true and bit 16 forces role to null; mask 24 calls with enabled=true
    // and role=null whatever was passed.
    return clickableWithIndication(modifier, selected, interactionSource, indication, (mask & 8) != 0 ? true : enabled, (mask & 16) != 0 ? null : role, onClick);
  }

  public static final Modifier clickableWithoutIndication(Modifier modifier, boolean selected, boolean enabled, Role role, InteractionSource interactionSource, Function0 onClick) {
    return modifier.then(new SelectableElement(selected, interactionSource, null, true, enabled, role, onClick, null));
  }

  public static Modifier clickableWithoutIndication(Modifier modifier, boolean selected, boolean enabled, Role role, InteractionSource interactionSource, Function0 onClick, int mask, Object marker) {
    // Bits 2, 4 and 8 reset enabled to true, role to null and interactionSource to null; mask 6
    // keeps the given source but resets the other two.
    return clickableWithoutIndication(modifier, selected, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0 ? null : role, (mask & 8) != 0 ? null : interactionSource, onClick);
  }
}
