/*
 * Classifier kinds read from the JSON names matchAppVersion and appVersionBelow. Each carries a
 * fixed priority number: 2 and 1 respectively.
 */
package com.peltador.android.poisonpill.model;

import com.squareup.moshi.Json;

public enum ClassifierType {
    @Json(name = "matchAppVersion")
    MATCH_APP_VERSION(2), @Json(name = "appVersionBelow") APP_VERSION_BELOW(1);

    private final int priority;

    ClassifierType(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }
}
