/*
 * Supplies the newsletter module order from a parameter store and uses the default order from
 * NewsletterModuleDefaults when the stored collection is empty; orderItems keeps the interface's
 * default behaviour.
 */
package unnamed;

import com.peltador.statsig.StatsigNewsParameterStore;

import java.util.Collection;
import java.util.List;

public final class NewsletterModuleProvider implements OrderedItemsSource {
    @Override
    public List getItems() {
        List items;
        Collection collection;
        collection = (Collection)StatsigNewsParameterStore.INSTANCE.getYoutabNewsletterModuleOrder();
        if (!collection.isEmpty()) {
            items = (List)collection;
        } else {
            items = (List) NewsletterModuleDefaults.Companion.defaultOrder();
        }

        return items;
    }

    @Override
    public List orderItems(List list) {
        return OrderedItemsSource.super.orderItems(list);
    }
}
