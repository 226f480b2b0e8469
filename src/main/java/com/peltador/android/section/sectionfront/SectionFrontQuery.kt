package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.SectionQueryData
import com.peltador.android.api.cms.SectionQueryType

/**
 * What a section front is fetched by: the section it shows, whose query data names the collection
 * id and how that id is queried.
 */
class SectionFrontQuery private constructor(val sectionMeta: SectionMeta) {

    /** The collection id: the query parameter, else the section URI, else the section name. */
    val queryId: String get() = sectionMeta.queryData?.queryParam ?: sectionMeta.uri ?: sectionMeta.name

    val queryType: SectionQueryType get() = sectionMeta.queryData?.queryType ?: SectionQueryType.LEGACY_COLLECTION

    companion object {
        /** A front for a collection id that no listed section names; the section defaults to the id. */
        @JvmStatic
        @JvmOverloads
        fun fromQueryId(
            queryId: String,
            section: String? = null,
            queryType: SectionQueryType = SectionQueryType.LEGACY_COLLECTION,
        ) = SectionFrontQuery(SectionMeta(name = section ?: queryId, queryData = SectionQueryData(queryType, queryId)))

        /** The front of a section that the latest feed lists. */
        @JvmStatic
        fun fromSectionMeta(sectionMeta: SectionMeta) = SectionFrontQuery(sectionMeta)
    }
}
