/*
 * Groups two lists, hybrid sub-resources and hybrid images, into one value.
 */
package com.peltador.android.resourcedownloader.model

import com.peltador.android.hybrid.model.HybridImage
import com.peltador.android.hybrid.model.HybridSubResource

data class HybridProperties(
    val hybridResources: List<HybridSubResource>,
    val hybridImages: List<HybridImage>
)
