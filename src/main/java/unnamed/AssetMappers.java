/*
 * Static converters from Column2, AssetSection2 and TargetingParam lists into Column, AssetSection
 * and DfpAssetMetaData, plus two Sensitivity helpers.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.api.cms.AssetSection;
import com.peltador.android.api.cms.Column;
import com.peltador.android.api.cms.DfpAssetMetaData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import type.Sensitivity;

public abstract class AssetMappers {
    public static final boolean isShowAds(Sensitivity sensitivity) {
        return sensitivity == Sensitivity.SHOW_ADS;
    }

    public static final String toWireName(Sensitivity sensitivity) {
        // Only TRAGEDY has a wire name; every other value yields null, and a null sensitivity
        // throws NullPointerException from the enum switch.
        switch (sensitivity) {
            case TRAGEDY: 
                return "tragedy";
            default: 
                return null;
        }

    }

    public static final Column toColumn(Column2 column) {
        return new Column(column.getName(), column.getShowPicture(), column.getSlug());
    }

    public static final AssetSection toAssetSection(AssetSection2 assetSection) {
        return new AssetSection(assetSection.getDisplayName(), assetSection.getName(), assetSection.getNytBranded());
    }

    public static final DfpAssetMetaData toDfpAssetMetaData(List list) {
        Iterable iterable = (Iterable) list;
        // The map capacity is sized from the list length and is never below 16.
        int e = kotlin.ranges.RangesKt.coerceAtLeast(MapBuildersKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)), 16);
        Map linkedHashMap = new LinkedHashMap(e);
        for (Object next : iterable) {
            // Each parameter becomes a key-value entry; when a key repeats, the later value
            // replaces the earlier one.
            Pair pair = TuplesKt.to(((TargetingParam) next).getKey(), ((TargetingParam) next).getValue());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }

        // Ten fixed keys are looked up and passed in order; a key absent from the list leaves that
        // argument null, and each value is cast to String.
        return new DfpAssetMetaData((String) linkedHashMap.get("des"), (String) linkedHashMap.get("org"), (String) linkedHashMap.get("ttl"), (String) linkedHashMap.get("per"), (String) linkedHashMap.get("id"), (String) linkedHashMap.get("typ"), (String) linkedHashMap.get("spon"), (String) linkedHashMap.get("geo"), (String) linkedHashMap.get("col"), (String) linkedHashMap.get("ser"));
    }
}
