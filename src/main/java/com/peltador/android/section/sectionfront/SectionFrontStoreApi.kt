package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import io.reactivex.Single

/**
 * The section-front store as its readers see it: [get] serves the cached or stored front of the
 * key's section and fetches it only when there is none; [fetch] always goes to the network.
 */
interface SectionFrontStoreApi {
    fun get(key: SectionFrontKey): Single<SectionFront>

    fun fetch(key: SectionFrontKey): Single<SectionFront>
}
