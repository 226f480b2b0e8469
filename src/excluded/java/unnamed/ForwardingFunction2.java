/*
 * Adapts a SmallSet to Function1: each invoke passes the stored delegate and its argument to
 * FilterUtils.filter and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ForwardingFunction2 implements Function1 {
    public final SmallSet delegate;

    public ForwardingFunction2(SmallSet delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object value) {
        return FilterUtils.filter(delegate, value);
    }
}
