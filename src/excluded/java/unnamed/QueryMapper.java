/*
 * A Kotlin one-argument function that casts its argument to PageItem and maps it with the stored
 * query through ApiCalls.mapPageItem.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class QueryMapper implements Function1 {
    public final String query;

    public QueryMapper(String query) {
        this.query = query;
    }

    @Override
    public Object invoke(Object obj) {
        return ApiCalls.mapPageItem(this.query, (PageModels.PageQueries.PageItem) obj);
    }
}
