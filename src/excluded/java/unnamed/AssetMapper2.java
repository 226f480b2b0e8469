/*
 * Resolves an AssetBuilderHost input into a single Asset.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;

public interface AssetMapper2 {

    Asset resolve(AssetBuilderHost.Input input);
}
