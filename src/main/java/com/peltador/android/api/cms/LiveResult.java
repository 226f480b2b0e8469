/*
 * Holds one Gson-mapped live entry whose URL comes from the ANDROID_URL key.
 */
package com.peltador.android.api.cms;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

public class LiveResult {

    private final static String DEFAULT_STRING = "";

    @SerializedName("ANDROID_URL")
    String url;

    public String getUrl() {
        // Both a null and an empty URL yield the empty default.
        return Strings.isNullOrEmpty(url) ? DEFAULT_STRING : url;
    }
}
