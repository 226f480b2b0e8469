/*
 * Maps a card's required index and optional identifiers to a Mappable, with packageIndex stored as
 * "package_index" and channelUri as "channel_uri".
 */
package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

class CardEvent(
    uri: String? = null,
    url: String? = null,
    index: Int,
    packageIndex: Int? = null,
    channelUri: String? = null
) : Mappable(
        "uri" to uri,
        "url" to url,
        "index" to index,
        "package_index" to packageIndex,
        "channel_uri" to channelUri
)
