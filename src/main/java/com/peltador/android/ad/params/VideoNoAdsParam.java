package com.peltador.android.ad.params;

import com.google.common.base.Optional;
import com.peltador.android.ad.AdParamKey;
import com.peltador.android.ad.InputAdParam;
import com.peltador.android.ad.params.video.VideoAdParamKeys;

import unnamed.AdFreeFlags;

public class VideoNoAdsParam extends InputAdParam<Optional<String>> {

    private enum Value {
        YES("yes"),
        NO("no");

        public final String value;

        Value(String value) {
            this.value = value;
        }
    }

    @Override
    public AdParamKey key() {
        return VideoAdParamKeys.NOADS;
    }

    /**
     * An absent URL is checked as an empty string. The result is "yes" when AdFreeFlags reports
     * ad-free, otherwise "no".
     */
    public String getNoAdsValue(Optional<String> adFreeUrl) {
        return AdFreeFlags.isAdFreeValue(adFreeUrl.or("")) ? Value.YES.value : Value.NO.value;
    }

    @Override
    public String encode(Optional<String> adFreeUrl) {
        return getNoAdsValue(adFreeUrl);
    }
}
