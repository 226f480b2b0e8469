/*
 * Ad parameter under AD_KEYWORD whose value comes from app preferences, using a key taken from a
 * string resource and defaulting to an empty string.
 */
package com.peltador.android.ad.params;

import android.app.Application;

import com.peltador.android.ad.BaseAdParam;
import com.peltador.android.ad.BaseAdParamKey;
import com.peltador.android.utils.AppPreferences;

import unnamed.StringResources9;

public class KeywordParam extends BaseAdParam {

    private final Application application;
    private final AppPreferences preferences;

    public KeywordParam(Application application, AppPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }

    @Override
    public String getValue() {
        // Read fresh on each call. The empty default lets AdParamsBuilder leave the keyword entry
        // out.
        return preferences.getPreference(application.getString(StringResources9.com_peltador_android_phoenix_beta_AD_KEYWORD), "");
    }

    @Override
    public BaseAdParamKey key() {
        return BaseAdParamKey.AD_KEYWORD;
    }
}
