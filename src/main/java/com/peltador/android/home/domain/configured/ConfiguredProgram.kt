/*
 * Holds the configured blocks in order and finds the first whose alias matches, ignoring case.
 */
package com.peltador.android.home.domain.configured

data class ConfiguredProgram(
    val blocks: List<ConfiguredProvider>
) {
    fun findBlockByAlias(alias: String): ConfiguredProvider? =
        blocks.find { it.alias.equals(alias, ignoreCase = true) }
}
