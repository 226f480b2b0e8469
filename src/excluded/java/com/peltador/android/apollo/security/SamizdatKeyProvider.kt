/*
 * Supplies the app's PrivateKey by pairing androidParts with a configuration for the bundled
 * R.raw.keystore, read as a BKS keystore under the REAL alias, and passing both to Samizdat.
 */
package com.peltador.android.apollo.security

import android.app.Application
import android.content.res.Resources

import com.peltador.android.apollo.R
import com.peltador.android.apollo.graphql.GraphQLEnv

import java.security.PrivateKey

object SamizdatKeyProvider {

    fun provide(context: Application, resources:Resources, graphQLEnv: GraphQLEnv) : PrivateKey {
        val bksKey = KeyConfiguration(R.raw.keystore, Alias.REAL, KeystoreType.BKS)
        return Samizdat(androidParts,bksKey).provideSamizdatKey(context,resources)
    }
}
