/*
 * Adapts a fixed string into a one-argument Kotlin function that tests a page item against it
 * through ApiCalls.matches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BoundStringFunction implements Function1 {
    public final String value;

    public BoundStringFunction(String value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object pageItem) {
        return ApiCalls.matches(this.value, (PageModels.PageQueries.PageItem) pageItem);
    }
}
