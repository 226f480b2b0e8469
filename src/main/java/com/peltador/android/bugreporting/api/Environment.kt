/*
 * Pairs each deployment target with a display label, an instance id and a base API URL.
 */
package com.peltador.android.bugreporting.api

enum class Environment(val description: String, val instanceId: String, val url: String) {
    PRODUCTION("Production", "PRODUCTION_INSTANCE_ID", "https://prd-api.bugreports.example/prd/"),
    DEV("Dev environment", "DEV_INSTANCE_ID", "https://dev-api.bugreports.example/dev/")
}
