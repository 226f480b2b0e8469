/*
 * Returns every SectionFront it receives unchanged, and SectionFrontStore passes it to its base
 * class as the mapper.
 */
package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import com.peltador.android.external.store3.base.e

object IdentityMapper : e<SectionFront, SectionFront> {
    override fun apply(it: SectionFront) = it
}
