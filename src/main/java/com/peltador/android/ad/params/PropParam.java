/*
 * Ad parameter keyed PROP that reports "droidapp" for phones and "drtabapp" otherwise. It decides
 * through DeviceUtils.isPhone on each getValue call.
 */
package com.peltador.android.ad.params;

import android.app.Application;

import com.peltador.android.ad.BaseAdParamKey;
import com.peltador.android.ad.BaseAdParam;
import com.peltador.android.ad.AdParamKey;
import com.peltador.android.utils.DeviceUtils;

public class PropParam extends BaseAdParam {

    private final Application application;

    public PropParam(Application application) {
        this.application = application;
    }

    @Override
    public AdParamKey key() {
        return getPropParamKey();
    }

    /**
     * Public so that code holding a PropParam can read the key as the concrete BaseAdParamKey type
     * instead of the AdParamKey that key returns.
     */
    public BaseAdParamKey getPropParamKey(){ return BaseAdParamKey.PROP; }

    @Override
    public String getValue() {
        // Uses the same phone test as PlatformParam, so for any one isPhone result, "droidapp"
        // pairs with "phone" and "drtabapp" with "tablet".
        Values value = DeviceUtils.isPhone(application) ? Values.DROIDAPP_PHONE : Values.DROIDAPP_TABLET;
        return value.value;
    }

    private enum Values {
        DROIDAPP_PHONE("droidapp"),
        DROIDAPP_TABLET("drtabapp");

        public final String value;

        Values(String value) {
            this.value = value;
        }

    }

}
