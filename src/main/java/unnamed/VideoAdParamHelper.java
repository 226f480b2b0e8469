/*
 * Supplies the no-ads video ad key, and maps a value to "yes" when AdFreeFlags accepts it as
 * ad-free, otherwise "no".
 */
package unnamed;

import com.peltador.android.ad.params.video.VideoAdParamKeys;

public final class VideoAdParamHelper {
   public VideoAdParamKeys getNoAdsKey() {
      return VideoAdParamKeys.NOADS;
   }

   public String toYesNoFlag(String value) {
      return AdFreeFlags.isAdFreeValue(value)?"yes":"no";
   }
}
