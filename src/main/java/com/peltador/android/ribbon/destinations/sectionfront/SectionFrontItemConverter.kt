package com.peltador.android.ribbon.destinations.sectionfront

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.utils.TimeStampUtil
import java.util.concurrent.TimeUnit
import unnamed.PosterStyle

/**
 * Turns a section front's assets into the destination's list items, in the front's order, with an
 * ad item put at each position the layout gives.
 */
class SectionFrontItemConverter(private val timeStampUtil: TimeStampUtil) {

    /**
     * [adPositions] are indexes in the returned list; one past the end puts an ad last, larger ones
     * are dropped.
     */
    fun convert(sectionFront: SectionFront, adPositions: List<Int>): List<SectionFrontItem> {
        val items: MutableList<SectionFrontItem> =
            sectionFront.assets.map { SectionFrontItem.ListItem(toModel(it)) }.toMutableList()
        adPositions.sorted().forEach { position ->
            if (position in 0..items.size) items.add(position, SectionFrontItem.AdItem)
        }
        return items
    }

    private fun toModel(asset: Asset) = SectionFrontItem.Model(
        headline = asset.displayTitle,
        summary = asset.summary,
        url = asset.urlOrEmpty,
        uri = asset.safeUri,
        image = asset.youTabImageUrl()?.let { SectionFrontItem.Model.Image(it, asset.extractImage()?.credit) },
        timestamp = asset.realLastModified.takeIf { it > 0 }?.let { timeStampUtil.formatTime(it, TimeUnit.SECONDS) },
        trackingParams = emptyMap(),
        mediaPosition = PosterStyle.End(),
        kicker = asset.kicker,
    )
}
