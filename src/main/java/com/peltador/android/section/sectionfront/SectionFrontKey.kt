package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.io.Id

class SectionFrontKey(key: String, val sectionMeta: SectionMeta) : Id<SectionFront>(SectionFront::class.java, key) {

    companion object {
        @JvmStatic
        fun create(sectionMeta: SectionMeta) = SectionFrontKey(sectionMeta.name, sectionMeta)

        /** The key of [sectionMeta]'s front, as [create]. */
        @JvmStatic
        fun from(sectionMeta: SectionMeta) = create(sectionMeta)
    }
}
