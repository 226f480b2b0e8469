/*
 * Encodes a privacy configuration and saves the result as a subauth cookie in the background. A
 * null configuration or a null encoding does nothing; otherwise the save runs in a coroutine on
 * the given scope, so persistAsCookie returns before it completes.
 */
package com.peltador.android.compliance.purr.client

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PurrPrivacyEncoder
import unnamed.SubauthClient

class PurrCookiePersister(
    private val subauthClient: SubauthClient,
    private val scope: CoroutineScope
) {

    private val directiveEncoder = PurrPrivacyEncoder()

    fun persistAsCookie(configuration: PrivacyConfiguration?) {
        configuration?.let { privacyConfiguration ->
            val encodedDirective = directiveEncoder.encodeConfiguration(privacyConfiguration)
            encodedDirective?.let { directive ->
                scope.launch {
                    subauthClient.savePurrDirectiveCookie(directive)
                }
            }
        }
    }
}
