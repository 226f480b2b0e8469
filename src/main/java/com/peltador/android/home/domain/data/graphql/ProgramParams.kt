/*
 * Bundles a program's id and title with its block ids, block configuration request and page size
 * as one immutable value with value equality.
 */
package com.peltador.android.home.domain.data.graphql

import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest
import com.peltador.android.home.ui.styles.PageSize

data class ProgramParams(
    val programId: String,
    val programTitle: String,
    val blockIds: List<String>,
    val blockConfigurationRequest: BlockConfigurationRequest,
    val pageSize: PageSize
)
