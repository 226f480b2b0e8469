/*
 * Converts a sections panel config into section models in two passes, first filtering and then
 * mapping, and keeps the original order of sections and items.
 */
package unnamed;

import com.peltador.statsig.models.SectionsPanelConfig;
import com.peltador.statsig.models.SectionsPanelItem;
import com.peltador.statsig.models.SectionsPanelSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SectionsPanelMapper {
    // Drops sections without content and maps the rest to section models.
    public static final List<SectionModel> toSectionModels(SectionsPanelConfig sectionsPanelConfig) {
        Iterable sections = sectionsPanelConfig.getSections();
        ArrayList arrayList = new ArrayList();
        for (Object obj : sections) {
            if (!((SectionsPanelSection) obj).getContent().isEmpty()) {
                arrayList.add(obj);
            }
        }
        // Example: sections A with two items, B with none and C with one give models A with two
        // lockups and C with one lockup, while B is dropped.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SectionsPanelSection sectionsPanelSection = (SectionsPanelSection) it.next();
            String title = sectionsPanelSection.getTitle();
            List<SectionsPanelItem> content = sectionsPanelSection.getContent();
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(content, 10));
            // Each item becomes a lockup carrying its title, uri and sub-brand nav bar flag; the
            // section's title passes through unchanged.
            for (SectionsPanelItem sectionsPanelItem : content) {
                arrayList3.add(new SectionLockup(sectionsPanelItem.getTitle(), sectionsPanelItem.getUri(), sectionsPanelItem.isSubBrandNavBar()));
            }
            arrayList2.add(new SectionModel(title, arrayList3));
        }
        return arrayList2;
    }
}
