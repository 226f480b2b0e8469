/*
 * Function that maps a page item to a page query by passing the two stored strings and the item to
 * ApiCalls.toPageQuery.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StringPairMapper implements Function1 {

    public final String first;
    public final String second;

    public StringPairMapper(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object pageItem) {
        return ApiCalls.toPageQuery(this.first, this.second, (PageModels.PageQueries.PageItem) pageItem);
    }
}
