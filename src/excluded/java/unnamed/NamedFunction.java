/*
 * Function that maps each page item it receives through ApiCalls.mapItem, together with the name
 * given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class NamedFunction implements Function1 {
    public final String name;

    public NamedFunction(String str) {
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        return ApiCalls.mapItem(this.name, (PageModels.PageQueries.PageItem) obj);
    }
}
