/*
 * Describes the GraphQL union UserHistoryUnionAsset for Apollo, naming the object types it may
 * hold.
 */
package type

import com.apollographql.apollo.api.UnionType

class UserHistoryUnionAsset {
    companion object {
        /**
         * Lists six member types, each taken from that type's own companion.
         */
        val type = UnionType(
            "UserHistoryUnionAsset",
            Article.type,
            Interactive.type,
            LegacyCollection.type,
            AthleticArticle.type,
            WirecutterArticle.type,
            AthleticLiveBlog.type
        )
    }
}
