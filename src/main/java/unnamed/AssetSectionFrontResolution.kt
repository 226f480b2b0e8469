package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.SectionFront

/**
 * The media an asset stands for on a section front: the front's override for the asset when it
 * has one, otherwise the asset's own promotional media (null when it has none).
 */
fun Asset.resolveWithSectionFront(sectionFront: SectionFront): Asset? =
    sectionFront.getPromotionalMediaOverride(assetId) ?: promotionalMedia
