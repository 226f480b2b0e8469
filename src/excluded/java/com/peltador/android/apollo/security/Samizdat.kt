/*
 * Builds a client-type string from Parts and combines it with a KeyConfiguration's keystore
 * resource, alias and type to obtain a non-null PrivateKey.
 */
package com.peltador.android.apollo.security

import android.app.Application
import android.content.res.Resources

import java.security.PrivateKey

import unnamed.aca

/**
 * Samizdat client handler.
 */
class Samizdat(
        parts: Parts,
        private val config: KeyConfiguration
) {

    private val assembler = SamizdatAssembler(parts)

    fun provideSamizdatKey(context: Application, resources: Resources): PrivateKey {
        val clientType = assembler.assembleWithFallback(context)
        val signingKey: PrivateKey?
        try {
            signingKey = aca.a(
                    resources.openRawResource(config.keystoreId()),
                    config.alias(),
                    clientType,
                    config.keystoreType())
        } catch (e: Exception) {
            throw RuntimeException("Could not create Samizdat Client", e)
        }
        // Exceptions from the aca.a call are rewrapped above, but a plain null result gets its own
        // RuntimeException here, so callers never receive null.
        if (signingKey == null) {
            throw RuntimeException("PrivateKey for RSARequestSigner cannot be null")
        }
        return signingKey
    }
}
