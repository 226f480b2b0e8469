/*
 * Pairs a block configuration request with a data id and an optional slice.
 */
package com.peltador.android.home.domain.data.fpc

data class ProgramBlockConfiguration(
    val request: BlockConfigurationRequest,
    val dataId: String,
    val slice: String?
) : BlockConfiguration()
