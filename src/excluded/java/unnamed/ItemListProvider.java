/*
 * Abstract provider that gives a key and a list of items per key; the constructor passes its flag
 * to ProviderBase.
 */
package unnamed;

import java.util.List;

public abstract class ItemListProvider extends ProviderBase {

    public abstract Object getKey();

    public abstract List getItems(Object key);

    public ItemListProvider(boolean dynamicProvider) {
        super(dynamicProvider);
    }
}
