/*
 * Keeps a fixed text and, on each call, casts the argument to a page item and returns
 * ApiCalls.create of both.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ArgBoundFunction implements Function1 {
    public final String text;

    public ArgBoundFunction(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object pageItem) {
        return ApiCalls.create(text, (PageContent.Section.PageItem) pageItem);
    }
}
