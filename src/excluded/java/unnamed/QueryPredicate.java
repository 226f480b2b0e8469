/*
 * Wraps a fixed query as a Kotlin Function1 that delegates each PageItem test to
 * ApiCalls.matchesQuery.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class QueryPredicate implements Function1 {
    public final String query;

    public QueryPredicate(final String query) {
        this.query = query;
    }

    @Override
    public Object invoke(Object obj) {
        return ApiCalls.matchesQuery(this.query, (PageQueries.Page.PageItem) obj);
    }
}
