package com.peltador.android.api.cms

import com.peltador.android.hybrid.model.HybridImageCrop
import com.peltador.android.hybrid.model.HybridSubResource
import com.peltador.android.resourcedownloader.model.HybridProperties
import com.peltador.android.hybrid.model.HybridImage as HybridModelImage

/**
 * Content rendered from a hybrid body: the HTML, the files it loads and its responsive images.
 */
interface HasHybridProperties {
    val hybridBody: String
    val hybridResources: List<HybridResource>
    val hybridImages: List<HybridImage>

    /**
     * What the resource downloader fetches for this content. Resources and crops without a target
     * have nothing to fetch and are left out; crops keep their order.
     */
    fun toHybridProperties(): HybridProperties = HybridProperties(
        hybridResources = hybridResources.mapNotNull { resource -> resource.target?.let { HybridSubResource(it) } },
        hybridImages = hybridImages.map { image ->
            HybridModelImage(
                image.crops.orEmpty().mapNotNull { crop ->
                    crop.target?.let { HybridImageCrop(it, crop.minViewportWidth) }
                }
            )
        }
    )
}
