/*
 * Describes one scroll axis through current and maximum values supplied as lambdas, plus a
 * reverse-scrolling flag. The lambdas are stored, not evaluated, so readers get fresh values on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange
{
    public final Function0<Float> maxValue;
    public final boolean reverseScrolling;
    public final Function0<Float> value;
    
    public ScrollAxisRange(final Function0<Float> value, final Function0<Float> maxValue, final boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
    
    public final Function0<Float> getMaxValue() {
        return this.maxValue;
    }
    
    public final boolean getReverseScrolling() {
        return this.reverseScrolling;
    }
    
    public final Function0<Float> getValue() {
        return this.value;
    }
    
    @Override
    public String toString() {
        // Invokes both lambdas, so the text shows their values at the moment of the call.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }
}
