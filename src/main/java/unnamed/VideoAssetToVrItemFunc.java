package unnamed;

import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

/** Turns a 360° video of a front into the item its views show; null when the video has no stream. */
public interface VideoAssetToVrItemFunc {
    VrItem apply(VideoAsset video, SectionFront front);
}
