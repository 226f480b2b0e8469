/*
 * Routes a modifier through ModifierUtils.withToggle with false and a callback that passes each
 * semantics receiver to SemanticsPropertiesKt.Z and returns Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;

public abstract class AccessibilityModifiers {
   public static final androidx.compose.ui.b withHiddenSemantics(androidx.compose.ui.b modifier) {
      return ModifierUtils.withToggle(modifier, false, AccessibilityModifiers::applyHiddenSemantics, 1, null);
   }

   public static Unit applyHiddenSemantics(SemanticsReceiver receiver) {
      SemanticsPropertiesKt.Z(receiver);
      return Unit.a;
   }
}
