/*
 * Data for a block that carries one ad slot string.
 */
package com.peltador.android.home.domain.data.fpc

data class AdBlockConfiguration(
        val adSlot: String
) : BlockConfiguration()
