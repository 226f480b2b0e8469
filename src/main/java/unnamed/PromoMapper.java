/*
 * Turns a promo section into a PromotionalCollection: a header built from the section's header and
 * long description, one large item, and a list of smaller items. toPromotionalCollection flattens
 * groups, their containers and each container's entries into converted assets, keeps those with a
 * non-empty title and summary, and passes that one list to toLargeItem and toListItems. The first
 * kept asset becomes the large item and each later one a list item, so each asset appears once.
 * For example, three kept assets give one large item and two list items.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Image;
import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection;
import com.peltador.android.ribbon.destinations.promomodule.PromotionalHeader;
import com.peltador.android.ribbon.destinations.theathletic.LargeItem;
import com.peltador.android.ribbon.destinations.theathletic.ListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PromoMapper {
    /**
     * A null section or a null groupings list gives empty title and subtitle strings and null items.
     * That still yields no large item and an empty item list.
     */
    public static final PromotionalCollection toPromotionalCollection(AssetConverter assetConverter, PromoSection promoSection) {
        // Stays null unless both the section and its groupings are present; both builders below
        // accept null.
        ArrayList promotionalItems = null;
        String title = promoSection != null ? promoSection.getHeader() : null;
        String subtitle = promoSection != null ? promoSection.getLongDescription() : null;
        PromotionalHeader header = new PromotionalHeader(title == null ? "" : title, subtitle == null ? "" : subtitle);

        if (promoSection != null) {
            List groups = promoSection.getGroupings();
            if (groups != null) {
                List nonNullGroups = CollectionsKt.filterNotNull((Iterable) groups);
                if (nonNullGroups != null) {
                    ArrayList allAssets = new ArrayList<>();
                    for (PromoSection.PromoGroup group : (Iterable<PromoSection.PromoGroup>) (Iterable) nonNullGroups) {
                        Iterable items = (Iterable) CollectionsKt.filterNotNull((Iterable) group.getContainers());
                        ArrayList groupAssets = new ArrayList<>();
                        for (PromoSection.PromoItem item : (Iterable<PromoSection.PromoItem>) items) {
                            // Groups and containers were filtered by filterNotNull, but entries
                            // were not, so entries can be null and are checked one by one below.
                            Iterable entries = (Iterable) item.getContent().getEntries();
                            Collection itemAssets = new ArrayList<>();
                            for (PromoSection.PromoEntry entry : (Iterable<PromoSection.PromoEntry>) entries) {
                                PromoSection.PromoLink link;
                                AssetRef assetRef;
                                // A null entry or link still leads to a convertSingle call with a
                                // null ref; only non-null converted assets are kept.
                                if (entry != null && (link = entry.getLink()) != null) {
                                    assetRef = link.getAssetRef();
                                } else {
                                    assetRef = null;
                                }
                                Asset asset = assetConverter.convertSingle(assetRef);
                                if (asset != null) {
                                    itemAssets.add(asset);
                                }
                            }
                            // Keeps the order: assets follow group order, then item order, then
                            // entry order.
                            CollectionsKt.addAll(groupAssets, itemAssets);
                        }
                        CollectionsKt.addAll(allAssets, groupAssets);
                    }

                    // Keep only assets that have both a title and a summary.
                    promotionalItems = new ArrayList<>();
                    Iterator iterator = allAssets.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Asset asset = (Asset) element;
                        CharSequence assetTitle = asset.getTitle();
                        // For example, an asset titled "A" with an empty summary is dropped,
                        // because both the title and the summary must be non-null and non-empty.
                        if (assetTitle != null && assetTitle.length() != 0) {
                            CharSequence summary = asset.getSummary();
                            if (summary != null && summary.length() != 0) {
                                promotionalItems.add(element);
                            }
                        }
                    }
                }
            }
        }

        // If the section is present but no asset is kept, the list is empty, which gives a null
        // large item and an empty list of items.
        return new PromotionalCollection(header, toLargeItem(promotionalItems), toListItems(promotionalItems));
    }

    /**
     * Returns null for a null or empty list. Otherwise it builds the item from the first asset and
     * replaces a null title, summary or image credit with an empty string.
     */
    public static final LargeItem toLargeItem(List promotionalItems) {
        String credit = null;
        if (promotionalItems != null && promotionalItems.isEmpty()) {
            return null;
        }
        if (promotionalItems != null) {
            Asset asset = (Asset) CollectionsKt.firstOrNull(promotionalItems);
            if (asset != null) {
                String safeUri = asset.getSafeUri();
                String url = asset.getUrl();
                String title = asset.getTitle();
                String titleText = title == null ? "" : title;
                String summary = asset.getSummary();
                if (summary == null) {
                    summary = "";
                }
                // The image URL comes from AssetImages, and the credit comes from extractImage,
                // which can return null.
                String label = AssetImages.INSTANCE.imageUrl(asset);
                Image image = asset.extractImage();
                if (image != null) {
                    credit = image.getCredit();
                }
                String creditText = credit == null ? "" : credit;
                // Arguments in constructor order: summary, image URL, credit, safe URI, URL,
                // title, then three nulls.
                return new LargeItem(summary, label, creditText, safeUri, url, titleText, null, null, null);
            }
        }
        return null;
    }

    /**
     * Builds one ListItem for each asset after the first. A null list, or one with fewer than two
     * assets, gives an empty list, because the first asset already went to the large item.
     */
    public static final List toListItems(List promotionalItems) {
        if (promotionalItems != null && promotionalItems.size() > 1) {
            Iterable remaining = (Iterable) CollectionsKt.drop((Iterable) promotionalItems, 1);
            ArrayList listItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(remaining, 10));
            for (Asset asset : (Iterable<Asset>) remaining) {
                String safeUri = asset.getSafeUri();
                String url = asset.getUrl();
                String title = asset.getTitle();
                if (title == null) {
                    title = "";
                }
                String label = AssetImages.INSTANCE.imageUrl(asset);
                // A null title becomes an empty string; the second argument and the last three
                // arguments are null.
                listItems.add(new ListItem(label, null, safeUri, url, title, null, null, null));
            }
            return listItems;
        }
        return CollectionsKt.emptyList();
    }
}
