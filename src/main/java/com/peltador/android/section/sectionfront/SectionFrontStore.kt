/*
 * Builds the section-front store by handing the base class the GraphQL fetcher, the persister,
 * IdentityMapper, a memory policy and NETWORK_BEFORE_STALE. It also serves callers through
 * SectionFrontStoreApi. The store is keyed by SectionFrontKey and holds SectionFront values.
 */
package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import com.peltador.android.external.store3.base.impl.StalePolicy
import com.peltador.android.external.store3.base.impl.x as u
import com.peltador.android.external.store3.base.impl.RealStore as x
import java.util.concurrent.TimeUnit

open class SectionFrontStore(
    fetcher: GraphQlSectionFrontFetcher,
    persister: SectionFrontPersister
) : x<SectionFront, SectionFrontKey>(
    fetcher,
    persister,
    IdentityMapper,
    cachePolicy(),
    StalePolicy.NETWORK_BEFORE_STALE
),
    SectionFrontStoreApi {
    /**
     * TimeUnit.HOURS.toSeconds(24) gives 86,400, which is passed to c as a count of seconds to
     * match the TimeUnit.SECONDS unit given to b.
     */
    companion object {
        // Memory policy whose entries expire after 24 hours
        private fun cachePolicy(): u = u.a().
            d(1).
            c(TimeUnit.HOURS.toSeconds(24)).
            b(TimeUnit.SECONDS).
            a()
    }
}
