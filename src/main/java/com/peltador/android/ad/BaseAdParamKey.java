package com.peltador.android.ad;

/**
 * The ad request parameters the app sets itself. {@link #key} is the name sent with the request;
 * where the newer targeting keys (ads.core.targeting.models) name the same parameter, the string
 * is the same.
 */
public enum BaseAdParamKey implements AdParamKey {
    AD_KEYWORD("adv"),
    AUTOPLAY("autoplay"),
    BUILD_TYPE("build_type"),
    CONTENT_TYPE("typ"),
    CONTENT_URL("content_url"),
    EDITION("edn"),
    MKT_BUCKET("mktbucket"),
    NPA("npa"),
    PLATFORM("plat"),
    PROP("prop"),
    PURR("purr"),
    SUBSCRIBER("sub"),
    VERSION("ver"),
    VERSION_CODE("version_code");

    public final String key;

    BaseAdParamKey(String key) {
        this.key = key;
    }

    @Override
    public String asString() {
        return key;
    }
}
