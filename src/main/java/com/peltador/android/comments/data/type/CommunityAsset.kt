/*
 * Holds the Apollo InterfaceType for the GraphQL interface CommunityAsset, built without fields.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.InterfaceType

class CommunityAsset {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("CommunityAsset").build()
    }
}
