/*
 * A Function1 that casts its argument to PageQueries.Page.PageItem and returns ApiCalls.matchesKey
 * for the stored key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class PredicateAdapter implements Function1 {
    public final String key;

    public PredicateAdapter(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return ApiCalls.matchesKey(this.key, (PageQueries.Page.PageItem) obj);
    }
}
