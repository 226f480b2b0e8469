/*
 * Ad parameter under the AUTOPLAY key whose value is "allow" or "block", following the current
 * video autoplay setting.
 */
package com.peltador.android.ad.params;

import com.peltador.android.ad.AdParamKey;
import com.peltador.android.ad.BaseAdParam;
import com.peltador.android.ad.BaseAdParamKey;
import com.peltador.android.media.video.VideoConfig;

public class AutoplayParam extends BaseAdParam {

    private final VideoConfig videoSettings;

    public AutoplayParam(VideoConfig videoSettings) {
        this.videoSettings = videoSettings;
    }

    @Override
    public AdParamKey key() {
        return BaseAdParamKey.AUTOPLAY;
    }

    @Override
    public String getValue() {
        // The setting is read on each call, so a changed setting appears the next time params are
        // built.
        return videoSettings.shouldAutoPlay()
                ? Value.ALLOW.value
                : Value.BLOCK.value;
    }

    /**
     * The lowercase strings are what callers receive, not the enum names.
     */
    private enum Value {
        ALLOW("allow"),
        BLOCK("block");

        public final String value;

        Value(final String value) {
            this.value = value;
        }
    }
}
