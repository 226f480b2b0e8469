/*
 * Encodes the autoplay ad parameter as "yes" or "no" from the user's entitlements and the video
 * autoplay setting.
 */
package com.peltador.android.ad.params.video;

import com.google.common.base.Optional;
import com.peltador.android.ad.AdParamKey;
import com.peltador.android.ad.InputAdParam;
import com.peltador.android.media.video.VideoConfig;

import unnamed.AdFreeFlags;

public class VideoAutoPlayParam extends InputAdParam<Optional<String>> {

    private enum Value {
        YES("yes"), NO("no");

        public final String value;

        Value(String value) {
            this.value = value;
        }
    }

    private final VideoConfig videoConfig;

    public VideoAutoPlayParam(VideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    @Override
    public AdParamKey key() {
        return VideoAdParamKeys.AUTOPLAY;
    }

    @Override
    public String encode(Optional<String> entitlements) {
        // An absent entitlement is checked as an empty string. The result is "yes" only when the
        // value is not ad-free and autoplay is on; an ad-free value short-circuits, so the config
        // is not read.
        if (!AdFreeFlags.isAdFreeValue(entitlements.or("")) && videoConfig.isAutoPlayEnabled()) {
            return Value.YES.value;
        }
        return Value.NO.value;
    }
}
