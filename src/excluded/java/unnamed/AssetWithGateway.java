/*
 * Gateway asset that adds a URL and block analytics to the base asset fields. The superclass
 * constructor is always given null as its last argument.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.gateway.GatewayType;

public final class AssetWithGateway extends GatewayAsset {

  public final String url;
  public final BlockAnalytics extra;

  public AssetWithGateway(Asset asset, int position, GatewayType type, String key,
      String url,
      BlockAnalytics extra) {
    super(asset, position, type, key, null);
    this.url = url;
    this.extra = extra;
  }

  public final String getUrl() {
    return url;
  }
}
