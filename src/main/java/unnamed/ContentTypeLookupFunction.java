/*
 * Turns an index from the lazy list into a content type by fetching the item at that index and
 * applying the wrapped selector; List.get throws for an index out of range.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentTypeLookupFunction implements Function1 {
    public final Function1 contentTypeSelector;
    public final List items;

    public ContentTypeLookupFunction(Function1 contentTypeSelector, List items) {
        this.contentTypeSelector = contentTypeSelector;
        this.items = items;
    }

    public final Object contentTypeAt(int i) {
        return contentTypeSelector.invoke(items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
