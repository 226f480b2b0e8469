/*
 * List entry for a section-front asset that sorts by ascending priority and exposes asset data
 * through ItemDisplay. position starts at -1 until setProgress stores a value, and getCount
 * reports that value back.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;

public class SectionItem extends BaseItem implements Comparable<SectionItem>, ItemDisplay {
    public final Asset asset;
    public final AssetSource assetSource;
    public final boolean featured;
    public int position = -1;
    public final int priority;
    public final SectionFront sectionFront;

    public SectionItem(SectionAdapterItemType sectionAdapterItemType, long j, AssetSource assetSource, SectionFront sectionFront, int i, boolean z) {
        super(sectionAdapterItemType, j);
        this.priority = i;
        this.sectionFront = sectionFront;
        this.assetSource = assetSource;
        // The asset is read from the source once, at construction, and later getAsset calls return
        // this captured value.
        this.asset = assetSource.getAsset();
        this.featured = z;
    }

    @Override
    public void setProgress(int i) {
        this.position = i;
    }

    @Override
    public String getTitle() {
        // Title and subtitle come from the asset's URL and safe URI respectively.
        return this.asset.getUrl();
    }

    @Override
    public String getSubtitle() {
        return this.asset.getSafeUri();
    }

    @Override
    public int getCount() {
        return this.position;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public int comparePriority(SectionItem sectionItem) {
        // Plain subtraction: priorities 3 and 5 give -2, so the lower priority sorts first. A
        // difference outside int range wraps around and flips the sign.
        return this.priority - sectionItem.priority;
    }

    @Override
    public int compareTo(SectionItem sectionItem) {
        return comparePriority(sectionItem);
    }

    @Override
    public Asset getAsset() {
        return this.asset;
    }

    @Override
    public AssetSource getAssetSource() {
        return this.assetSource;
    }
}
