/*
 * Wraps a delimiter and a suffix as a one-argument function that formats a
 * PageModels.PageQueries.PageItem through ApiCalls.formatPageItem; an argument of any other type
 * fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClosureFunction implements Function1 {
    public final String partDelim;
    public final String suffix;

    public ClosureFunction(String partDelim, String suffix) {
        this.partDelim = partDelim;
        this.suffix = suffix;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return ApiCalls.formatPageItem(this.partDelim, this.suffix, (PageModels.PageQueries.PageItem) obj);
    }
}
