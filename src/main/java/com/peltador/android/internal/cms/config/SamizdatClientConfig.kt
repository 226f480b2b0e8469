/*
 * Groups what a Samizdat client needs: a request signer, a base-URL supplier read on each call,
 * feature flags, header language and optional device ID.
 */
package com.peltador.android.internal.cms.config

import com.peltador.android.internal.auth.signing.samizdat.auth.SamizdatRequestSigner

internal data class SamizdatClientConfig(
    val signer: SamizdatRequestSigner,
    val baseUrl: Function0<String>,
    val hybridSupportedIsEnabled: Boolean,
    val deviceIdSupported: Boolean,
    val headerLanguage: String,
    val deviceId: String?
)
