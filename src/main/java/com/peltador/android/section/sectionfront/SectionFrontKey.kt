package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.SectionQueryData
import com.peltador.android.api.cms.SectionQueryType
import com.peltador.android.io.Id

class SectionFrontKey(key: String, val sectionMeta: SectionMeta) : Id<SectionFront>(SectionFront::class.java, key) {

    companion object {
        @JvmStatic
        fun create(sectionMeta: SectionMeta) = SectionFrontKey(sectionMeta.name, sectionMeta)

        /** The key of [sectionMeta]'s front, as [create]. */
        @JvmStatic
        fun from(sectionMeta: SectionMeta) = create(sectionMeta)

        /** The key of the front of [sectionUri], the section named by its URI. */
        @JvmStatic
        fun create(sectionUri: String) = create(SectionMeta(uri = sectionUri, name = sectionUri))

        /**
         * The key of [userId]'s personalized front of [sectionUri], queried as [queryType]: kept
         * apart from other readers' fronts of the same section by the user id in the key.
         */
        @JvmStatic
        fun create(sectionUri: String, userId: String, queryType: SectionQueryType) = SectionFrontKey(
            "$sectionUri:$userId",
            SectionMeta(uri = sectionUri, name = sectionUri, queryData = SectionQueryData(queryType, sectionUri)),
        )
    }
}
