/*
 * Stand-in for the app's hidden key table (the keys of the outside services that the app sets up:
 * Statsig, Datadog, the push sender, Iterate, DataDome). The table's data is not here, so each
 * entry's decode() gives an empty key: nothing is decoded and no key is written here.
 */
package com.peltador.android.secrets

enum class Secrets {
    STATSIG_CLIENT_KEY,
    DATADOG_PROD,
    DATADOG_STG,
    DATADOG_PROD_APPLICATION_ID,
    DATADOG_STG_APPLICATION_ID,
    GCM_KEY,
    GCM_KEY_STAGING,
    ITERATE_API_KEY_PROD,
    ITERATE_API_KEY_STAGING,
    DATA_DOME_KEY;

    fun decode(): String = ""
}
