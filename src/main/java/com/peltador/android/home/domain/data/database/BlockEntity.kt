/*
 * Holds one content block: class, program, optional parent, display flags, link, and hybrid body
 * with its resources and images.
 */
package com.peltador.android.home.domain.data.database

import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource

data class BlockEntity(
    val entityId: Long? = null,
    val entityClass: BlockEntityClass,
    val programId: Long,
    val parentBlockId: Long? = null,
    val dataId: String,
    val template: String,
    val title: String?,
    val showTitle: Boolean,
    val showSection: Boolean,
    val link: String?,
    val hybridBody: String,
    val hybridResources: List<HybridResource>,
    val hybridImages: List<HybridImage>
)
