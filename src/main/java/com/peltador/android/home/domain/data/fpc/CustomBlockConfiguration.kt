/*
 * Data for a block that carries one custom string.
 */
package com.peltador.android.home.domain.data.fpc

data class CustomBlockConfiguration(
        val custom: String
) : BlockConfiguration()
