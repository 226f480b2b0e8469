/*
 * Chains modifiers: fn8.a combines the receiver with focusRequester,
 * ModifierExtensions.withCallback adds onFocusChanged to that result, and rn8.a takes the combined
 * result with enabled and focusProperties.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class FocusModifiers {
   public static final androidx.compose.ui.b focusable(androidx.compose.ui.b $this$focusable, boolean enabled, androidx.compose.ui.focus.f focusRequester, FocusProperties2 focusProperties, Function1 onFocusChanged) {
      androidx.compose.ui.b callbackModifier = ModifierExtensions.withCallback(fn8.a($this$focusable, focusRequester), onFocusChanged);
      return rn8.a(callbackModifier, enabled, focusProperties);
   }
}
