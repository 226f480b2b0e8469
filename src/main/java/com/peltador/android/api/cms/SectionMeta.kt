package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

/**
 * A section as the latest feed lists it: its name and titles, where its front is fetched from, and
 * its rank in the section list (null for sections that are not listed).
 */
@Serializable
open class SectionMeta(
    val collectionKey: String? = null,
    val displayName: String? = null,
    val uri: String? = null,
    val url: String? = null,
    val queryData: SectionQueryData? = null,
    val name: String = "",
    val rank: Int? = null,
    val isDefault: Boolean = false,
    val path: String? = null,
    val hash: String? = null,
) {
    constructor(other: SectionMeta) : this(
        other.collectionKey,
        other.displayName,
        other.uri,
        other.url,
        other.queryData,
        other.name,
        other.rank,
        other.isDefault,
        other.path,
        other.hash,
    )

    /** The id the section's front is queried by (SectionFrontQuery.fromQueryId keeps it there). */
    val queryId: String? get() = queryData?.queryParam

    /** The display name, or the name when there is none. */
    val title: String get() = displayName ?: name

    companion object {
        /** Orders sections by rank; unranked sections come last. */
        @JvmStatic
        fun comparator(): Comparator<SectionMeta> =
            compareBy<SectionMeta, Int?>(nullsLast(naturalOrder())) { it.rank }
    }
}
