/*
 * Chooses the Lire server URL from string resources according to an environment name stored in
 * shared preferences.
 */
package com.peltador.android.subauth.util

import android.content.SharedPreferences
import android.content.res.Resources

class SubAuthEnvironment(

    private val resources: Resources,
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        enum class LireEnv(val title: String) {
            LIRE_ENV_STG("Staging"),
            LIRE_ENV_PROD("Production"),
        }
    }

    fun getLireServerUrl(): String {
        // Only a stored value equal to the name LIRE_ENV_STG selects staging. A missing key
        // defaults to the production name, and any other value also falls through to production.
        return if (sharedPreferences.getString(
                "SA_LIRE_ENV_KEY",
                LireEnv.LIRE_ENV_PROD.name
            ) == LireEnv.LIRE_ENV_STG.name
        ) {
            resources.getString(com.peltador.android.R.string.ecomm_lire_server_stg)
        } else {
            resources.getString(com.peltador.android.R.string.ecomm_lire_server_prod)
        }
    }
}
