/*
 * Filters section items by type. In mode 1 every item passes; in any other mode, only items whose
 * type is among the thirteen in allowedTypes pass. filterItems applies matches to each item and
 * copies the survivors, in order, into a new immutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;
import com.peltador.android.sectionfront.adapter.model.SectionItem;

public class SectionItemFilter {

    public static final ImmutableSet allowedTypes;

    public final int mode;

    static {
        ImmutableSet e;
        // ImmutableSet.of takes six leading types plus an array of the rest, so the set holds
        // thirteen types in all.
        e = ImmutableSet.of(
                SectionAdapterItemType.AD_MODULE,
                SectionAdapterItemType.FLEX_FRAME_AD, SectionAdapterItemType.PHOTOSPOT, SectionAdapterItemType.DAILY_BRIEFING,
                SectionAdapterItemType.ARTICLE, SectionAdapterItemType.ARTICLE_LEDE_HORIZONTAL_IMAGE,
                new SectionAdapterItemType[]{
                SectionAdapterItemType.ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE, SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE,
                SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE, SectionAdapterItemType.AUDIO, SectionAdapterItemType.VIDEO,
                SectionAdapterItemType.VIDEO_LEDE,
                SectionAdapterItemType.PHOTOVIDEO});
        allowedTypes = e;
    }

    public SectionItemFilter(int i) {
        this.mode = i;
    }

    /**
     * Each element is cast to SectionItem, so a list holding anything else throws
     * ClassCastException; an empty list gives an empty result.
     */
    public ImmutableList filterItems(ImmutableList items) {
        return ImmutableList.builder().addAll(Iterables.filter(items, item -> SectionItemFilter.this.matches((SectionItem) item))).build();
    }
    public final boolean isAllowed(SectionAdapterItemType sectionAdapterItemType) {
        return this.mode == 1 || allowedTypes.contains(sectionAdapterItemType);
    }

    public final boolean matches(SectionItem item) {
        return isAllowed(item.type);
    }
}
