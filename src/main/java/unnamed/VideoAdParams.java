/*
 * Supplies the position key and chooses the orientation value for video ad parameters.
 */
package unnamed;

import com.peltador.android.ad.params.video.VideoAdParamKeys;

public final class VideoAdParams {
  public VideoAdParamKeys getPosition() {
    return VideoAdParamKeys.POS;
  }

  public String orientationParam(boolean isVertical) {
    return isVertical ? "vidv" : "vidh";
  }
}
