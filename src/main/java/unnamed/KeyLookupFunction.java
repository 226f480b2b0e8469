/*
 * Same index-to-item adapter as ContentTypeLookupFunction, here producing the item's key through
 * keySelector; mobileLayoutContent pairs it with sectionKey.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyLookupFunction implements Function1 {
    public final Function1 keySelector;
    public final List items;

    public KeyLookupFunction(Function1 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object keyAt(int i) {
        return keySelector.invoke(items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
