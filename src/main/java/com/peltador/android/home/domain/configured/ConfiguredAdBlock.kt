/*
 * Wraps an ad block configuration with its alias and resolved position, and every instance reports
 * the same fixed config id.
 */
package com.peltador.android.home.domain.configured

import com.peltador.android.home.domain.data.fpc.AdBlockConfiguration

/**
 * A wrapper representing configured ad.
 */
data class ConfiguredAdBlock(
    override val alias: String,
    val configuration: AdBlockConfiguration,
    val position: String
): ConfiguredProvider {
    override val configId: String
        get() = "advertisement"
}
