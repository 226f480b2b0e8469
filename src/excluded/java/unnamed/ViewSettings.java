/*
 * Exposes playable, sponsored, live and thumbnail from the wrapped AdItem; isFeatured, getLabel
 * and getJson return fixed values whatever config holds.
 */
package unnamed;

import org.json.JSONObject;

public class ViewSettings {

  public final AdItem config;

  public ViewSettings(AdItem config) {
    this.config = config;
  }

  public boolean isPlayable() {
    return config.playable;
  }

  public boolean isSponsored() {
    return config.sponsored;
  }

  public boolean isFeatured() {
    return false;
  }

  public boolean isLive() {
    return config.live;
  }

  public String getLabel() {
    return "";
  }

  public JSONObject getJson() {
    return null;
  }

  public ThumbnailInfo getThumbnail() {
    return config.thumbnail;
  }
}
