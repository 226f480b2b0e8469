/*
 * Holds three mutable item lists, plus a list of ids taken at construction from every entry in
 * MetadataExtensions.ParameterRegistry. The interface getters map crosswise: getItems returns
 * bannerItems, getPending returns footerItems, and getCompleted returns primaryItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SectionLists implements ItemLists {
    public final List primaryItems;
    public final List bannerItems;
    public final List footerItems;

    public final List ensureCapacity;

    public SectionLists() {
        this.primaryItems = new ArrayList();
        this.bannerItems = new ArrayList();
        this.footerItems = new ArrayList(0);
        Iterable collection = (Iterable) MetadataExtensions.ParameterRegistry.getAll();
        // Presized by collectionSizeOrDefault with 10 as the fallback. The ids are copied once, so
        // later changes to the registry's entries do not show up here.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(collection, 10));
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(((MetadataExtensions) it.next()).getId());
        }
        this.ensureCapacity = arrayList;
    }

    @Override
    public List getItems() {
        return this.bannerItems;
    }

    @Override
    public List getPending() {
        return this.footerItems;
    }

    @Override
    public List getCompleted() {
        return this.primaryItems;
    }

    public final List getItemIds() {
        return this.ensureCapacity;
    }
}
