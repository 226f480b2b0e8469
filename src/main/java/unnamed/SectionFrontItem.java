package unnamed;

import com.peltador.android.api.cms.SectionFront;

/** One row of a section front: the item it shows (its asset) and the front it is on. */
public class SectionFrontItem {
    public final SectionFront section;
    private final ItemState assetData;

    public SectionFrontItem(SectionFront section, ItemState assetData) {
        this.section = section;
        this.assetData = assetData;
    }

    public ItemState getAssetData() {
        return assetData;
    }
}
