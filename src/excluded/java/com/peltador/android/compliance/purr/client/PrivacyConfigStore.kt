/*
 * Encodes a privacy configuration with PurrConsentEncoder and stores the resulting string in
 * SharedPreferences under one fixed key.
 */
package com.peltador.android.compliance.purr.client

import android.content.SharedPreferences

import androidx.core.content.edit

import com.peltador.android.compliance.purr.PurrConsentEncoder
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration

internal class PrivacyConfigStore(
    private val preferences: SharedPreferences
) {
    private val serializer = PurrConsentEncoder()

    fun save(configuration: PrivacyConfiguration?) {
        configuration?.let {
            // A null configuration or a null encoding skips the write entirely, so any previously
            // stored value under the key stays unchanged.
            serializer.encode(it)?.let {
                // With the default arguments, this androidx edit block calls apply(), so the write
                // finishes asynchronously.
                preferences.edit {
                    putString("override-purr", it)
                }
            }
        }
    }
}
