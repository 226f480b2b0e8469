/*
 * Ad parameter keyed PLATFORM whose value is "phone" or "tablet". The value is chosen on each
 * getValue call from DeviceUtils.isPhone on the stored application.
 */
package com.peltador.android.ad.params;

import android.app.Application;

import com.peltador.android.ad.BaseAdParamKey;
import com.peltador.android.ad.BaseAdParam;
import com.peltador.android.ad.AdParamKey;
import com.peltador.android.utils.DeviceUtils;

public class PlatformParam extends BaseAdParam {
    private final Application application;

    public PlatformParam(Application application) {
        this.application = application;
    }

    @Override
    public AdParamKey key() {
        return getPlatformParamKey();
    }

    public BaseAdParamKey getPlatformParamKey(){ return BaseAdParamKey.PLATFORM; }

    @Override
    public String getValue() {
        // Any device that isPhone rejects counts as a tablet. The check repeats on every call
        // rather than being stored.
        Values value = DeviceUtils.isPhone(application) ? Values.PHONE : Values.TABLET;
        return value.value;
    }

    private enum  Values {
        PHONE("phone"),
        TABLET("tablet");

        public final String value;

        Values(String value) {
            this.value = value;
        }

    }
}
