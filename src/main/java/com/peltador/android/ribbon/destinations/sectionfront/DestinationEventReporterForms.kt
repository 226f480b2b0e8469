package com.peltador.android.ribbon.destinations.sectionfront

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.utils.Key
import unnamed.AssetPosition
import unnamed.ContentDetails
import unnamed.DestinationEventReporter
import unnamed.DockEventBuilder
import unnamed.ImpressionData

/**
 * The section front's form of the list item impression: the feed (the panel's ET2 name) and the
 * block's label name the module, the block's index goes into it; the card's index, url and uri
 * and the [algos] that chose it go into the impression's data. Sent once per [formatterId].
 */
fun DestinationEventReporter.trackDestinationEvent(
    feedType: String,
    formatterId: String,
    panel: UserPanel,
    blockIndex: Int,
    blockId: String,
    contentType: String?,
    cardIndex: Int,
    contentUrl: String,
    uri: String?,
    algos: Map<String, String>?,
) = tracker.sendListItemImpressionEvent(
    Key(formatterId),
    panel,
    DockEventBuilder(assetId = feedType, moduleName = blockId, extra = mapOf("index" to blockIndex.toString())),
    ImpressionData(
        AssetPosition(assetId = uri, position = cardIndex),
        ContentDetails(url = contentUrl, type = contentType, uri = uri),
        algos,
    ),
)
