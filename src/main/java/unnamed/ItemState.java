package unnamed;

import com.peltador.android.api.cms.Asset;

/**
 * What a section-front row shows for one item: the asset behind it.
 */
public interface ItemState {
    Asset getAsset();
}
