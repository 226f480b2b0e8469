/*
 * Maps an index to keyFactory's result for the section at that index. buildPortraitItems pairs it
 * with NullPortraitItemKey, so each call there yields null, yet an index outside the list still
 * throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PortraitItemKeyMapper implements Function1 {
    public final Function1 keyFactory;
    public final List sections;

    public PortraitItemKeyMapper(Function1 keyFactory, List sections) {
        this.keyFactory = keyFactory;
        this.sections = sections;
    }

    public final Object mappedItemKey(int index) {
        return keyFactory.invoke(sections.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return mappedItemKey(((Number) index).intValue());
    }
}
