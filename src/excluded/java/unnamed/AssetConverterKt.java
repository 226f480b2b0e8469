/*
 * Builds an analytics event from a CMS asset and a navigation source, copying the asset's URL,
 * type, URI and section names.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.navigation.NavigationSource;

public abstract class AssetConverterKt {
   public static final AnalyticsEvent fromAsset(Asset asset, NavigationSource source) {
      String str = asset.getUrl();
      String assetType = asset.getAssetType();
      // A null asset type becomes an empty string, so the event never receives null for it.
      if (assetType == null) {
         assetType = "";
      }

      // The first flag is true for interactive or promo assets; the second is true only for promo
      // assets.
      AnalyticsEvent event = new AnalyticsEvent(str, assetType, asset.getSafeUri(), asset.getSectionContentName(), asset.getSectionDisplayName(), asset instanceof InteractiveAsset || asset instanceof PromoAsset, asset instanceof PromoAsset, null, null, source, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16774400, null);
      return event;
   }
}
