/*
 * Declares two read-only strings for a provider: a configuration id and an alias.
 */
package com.peltador.android.home.domain.configured

interface ConfiguredProvider {
    val configId: String

    val alias: String
}
