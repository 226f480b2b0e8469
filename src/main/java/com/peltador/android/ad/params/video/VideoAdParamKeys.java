/*
 * Maps each video ad parameter to the short key string it is sent under, which asString returns;
 * for example, VIDEO_DURATION yields "viddur".
 */
package com.peltador.android.ad.params.video;

import com.peltador.android.ad.AdParamKey;

public enum VideoAdParamKeys implements AdParamKey {
    POS("pos"),
    AUTOPLAY("autoplay"),
    NOADS("noads"),
    ABRA_DFP("abra_dfp"),
    VIDEO_DURATION("viddur"),
    SECTION("section"),
    SUBSECTION("subsection"),
    ID("id"),
    VIDID("vidid");

    private final String key;

    VideoAdParamKeys(String key) {
        this.key = key;
    }

    @Override
    public String asString() {
        return key;
    }
}
