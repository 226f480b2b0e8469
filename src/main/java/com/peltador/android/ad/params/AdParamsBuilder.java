/*
 * Assembles the base ad targeting map from the injected param objects, plus fixed edition, app
 * version, version code and build type entries. The keyword entry is added only when it has a
 * value, and every other entry is added on each call.
 */
package com.peltador.android.ad.params;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.ad.BaseAdParamKey;
import com.peltador.android.ad.DFPEditionProvider;
import com.peltador.android.utils.DeviceUtils;

import java.util.Map;

public class AdParamsBuilder {

    final private Context context;
    final private PropParam propParam;
    final private PlatformParam platformParam;
    final private AutoplayParam autoplayParam;
    final private SubscriberParam subscriberParam;
    final private KeywordParam keywordParam;

    public AdParamsBuilder(Application application, PropParam propParam, PlatformParam platformParam,
            AutoplayParam autoplayParam, SubscriberParam subscriberParam, KeywordParam keywordParam) {
        this.context = application;
        this.propParam = propParam;
        this.platformParam = platformParam;
        this.autoplayParam = autoplayParam;
        this.subscriberParam = subscriberParam;
        this.keywordParam = keywordParam;
    }

    public Map<String, String> buildParams() {
        // ImmutableMap rejects null values at put and duplicate keys at build, so each param must
        // give a distinct key and a non-null value.
        final ImmutableMap.Builder<String, String> paramsBuilder = ImmutableMap.builder();

        final String keyword = keywordParam.getValue();
        // An unset keyword preference leaves the key out entirely, rather than sending an empty
        // value.
        if (!Strings.isNullOrEmpty(keyword)) {
            paramsBuilder.put(keywordParam.key().asString(), keyword);
        }

        // The map iterates in insertion order, with the keyword first when present. The edition is
        // always the us edition, whatever the other inputs.
        return paramsBuilder
                .put(platformParam.toEntry())
                .put(subscriberParam.toEntry())
                .put(propParam.toEntry())
                .put(autoplayParam.toEntry())
                .put(BaseAdParamKey.EDITION.asString(), DFPEditionProvider.Edition.us.toString())
                .put(BaseAdParamKey.VERSION.asString(), DeviceUtils.getAppVersion(context))
                .put(BaseAdParamKey.VERSION_CODE.asString(), String.valueOf(DeviceUtils.getAppVersionCode(context)))
                .put(BaseAdParamKey.BUILD_TYPE.asString(), DeviceUtils.getBuildType(context)).build();
    }
}
