/*
 * Encodes video orientation as "vidv" or "vidh" and sends it under the POS key, "pos".
 */
package com.peltador.android.ad.params.video;

import com.peltador.android.ad.AdParamKey;
import com.peltador.android.ad.InputAdParam;

public class VideoOrientationParam extends InputAdParam<Boolean> {

    private enum Value {
        VERTICAL("vidv"), HORIZONTAL("vidh");

        public final String value;

        Value(String value) {
            this.value = value;
        }
    }

    @Override
    public AdParamKey key() {
        return VideoAdParamKeys.POS;
    }

    @Override
    public String encode(Boolean isVertical) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        return (isVertical ? Value.VERTICAL : Value.HORIZONTAL).value;
    }
}
