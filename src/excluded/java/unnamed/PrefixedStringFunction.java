/*
 * Holds a prefix and maps each PageModel.Section.PageItem to ApiCalls.apply(prefix, item); any
 * other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class PrefixedStringFunction implements Function1 {
    public final String prefix;

    public PrefixedStringFunction(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Object invoke(Object pageItem) {
        return ApiCalls.apply(prefix, (PageModel.Section.PageItem) pageItem);
    }
}
