/*
 * Captures every argument of a DialogComposables.m822AppButtonTE4SPZw call so the call can be
 * replayed as a Function2 given a Composer and an Integer. The constructor stores each argument in
 * a final field, and invoke passes them back in constructor order, followed by its own two
 * arguments. No field changes after construction, so every replay uses the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentComposable implements Function2 {
    public final boolean $clipToBounds;
    public final DialogStyle $colors;
    public final DialogTransitionState $dialogTransitionState;
    public final Function2 $content;
    public final float $elevation;
    public final boolean $enabled;
    public final ComposableLambda $leadingIcon;
    public final androidx.compose.animation.core.e $interactionSource;
    public final int $maxLines;
    public final int $minLines;
    public final androidx.compose.ui.b $modifier;
    public final Function0 $onClick;
    /**
     * Holds the ScrollPositionState given as the constructor's seventh argument, and invoke
     * forwards it in that same position.
     */
    public final ScrollPositionState $paddingValues;
    public final ComposableLambda $trailingIcon;
    public final int $textStyle;
    public final ThemeMode $shape;

    /**
     * Parameter order here, not the order in which the fields are declared, is the order invoke
     * forwards. Reordering either side changes which value reaches which slot of the button call.
     */
    public ButtonContentComposable(androidx.compose.ui.b modifier, ThemeMode shape, boolean enabled, Function0 onClick, float elevation, DialogStyle buttonColors, ScrollPositionState scrollPositionState, boolean clipToBounds, DialogTransitionState dialogTransitionState, androidx.compose.animation.core.e mutableInteractionSource, Function2 function, ComposableLambda leadingIcon, ComposableLambda trailingIcon, int minLines, int maxLines, int textStyle) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$elevation = elevation;
        this.$colors = buttonColors;
        this.$paddingValues = scrollPositionState;
        this.$clipToBounds = clipToBounds;
        this.$dialogTransitionState = dialogTransitionState;
        this.$interactionSource = mutableInteractionSource;
        this.$content = function;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        return DialogComposables.m822AppButtonTE4SPZw(this.$modifier, this.$shape, this.$enabled, this.$onClick, this.$elevation, this.$colors, this.$paddingValues, this.$clipToBounds, this.$dialogTransitionState, this.$interactionSource, this.$content, this.$leadingIcon, this.$trailingIcon, this.$minLines, this.$maxLines, this.$textStyle, (Composer) composer, (Integer) obj);
    }
}
