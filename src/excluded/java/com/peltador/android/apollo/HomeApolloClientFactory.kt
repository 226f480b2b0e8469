/*
 * Builds two stores keyed by ProgramParams that hold PersistedProgram values and differ only in
 * the query each fetch sends. Each provider passes a fetch lambda and a ProgramPersister to
 * createStore, which assembles the store through one builder chain. Each fetch lambda returns an
 * empty program when no block ids are given. Otherwise it runs an Apollo call through
 * queryExecutor and parses the result with programParser, using the params' title and page size.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.a
import com.apollographql.apollo.api.d
import com.peltador.android.cards.au
import com.peltador.android.external.store3.base.c
import com.peltador.android.external.store3.base.e
import com.peltador.android.external.store3.base.f
import com.peltador.android.external.store3.base.impl.b
import com.peltador.android.external.store3.base.impl.g
import com.peltador.android.external.store3.base.impl.h
import io.reactivex.t
import java.util.concurrent.TimeUnit
import type.PersonalizationAppType
import type.PersonalizationDeviceType
import unnamed.aom
import unnamed.aon
import unnamed.aoq
import unnamed.pr

object HomeApolloClientFactory {

    /**
     * The builder chain sets the fetch lambda, a policy built from 0, 24 and TimeUnit.HOURS, the
     * persister, and an identity mapping from the persisted value to the returned one. The
     * persister is cast to the builder's f type, so the cast throws at runtime if a
     * ProgramPersister is not that type.
     */
    private fun createStore(fetcher: (ProgramParams) -> t<PersistedProgram>,
                            persister: ProgramPersister): g<PersistedProgram, ProgramParams> =
            h.cqH<ProgramParams, PersistedProgram>()
                    .a(c { fetcher(it) })
                    .e(b.cqr().hP(0L).hO(24L).b(TimeUnit.HOURS).cqy())
                    .a(persister as f<PersistedProgram, ProgramParams>)
                    .a(e<PersistedProgram, PersistedProgram> { it })
                    .cqE()

    fun provideProgramPersonalizedStore(apolloClient: a,
                                        queryExecutor: QueryExecutor,
                                        clientAdParams: aoq,
                                        persister: ProgramPersister,
                                        programParser: au)
            : g<PersistedProgram, ProgramParams> = createStore({ params ->
        when {
            // Empty blockIds short-circuits to an empty PersistedProgram, so no query is built or
            // executed.
            params.blockIds.isEmpty() -> t.fV(PersistedProgram(listOf()))
            else -> {
                queryExecutor.executeQuery {
                    // Unlike the query in provideProgramStore, this call also passes
                    // PersonalizationAppType.NATIVE and a MOBILE device type wrapped by d.aW.
                    val call = aom(params.programId,
                            params.blockIds,
                            clientAdParams.bPp(),
                            clientAdParams.bPn(),
                            clientAdParams.bPo(),
                            clientAdParams.bzT(),
                            PersonalizationAppType.NATIVE,
                            d.aW(PersonalizationDeviceType.MOBILE))
                    // The `!!` makes the fetch throw when JI() returns null, instead of producing
                    // a program.
                    pr.c(apolloClient.a(call)).k { programParser.a(it.JI()!!, params.programTitle, params.pageSize) }
                }
            }
        }
    }, persister)

    /**
     * Shares every step with the personalized store except the query type and its two extra
     * arguments.
     */
    fun provideProgramStore(apolloClient: a,
                            queryExecutor: QueryExecutor,
                            clientAdParams: aoq,
                            persister: ProgramPersister,
                            programParser: au)
            : g<PersistedProgram, ProgramParams> = createStore({ params ->
        when {
            params.blockIds.isEmpty() -> t.fV(PersistedProgram(listOf()))
            else -> {
                queryExecutor.executeQuery {
                    val call = aon(params.programId,
                            params.blockIds,
                            clientAdParams.bPp(),
                            clientAdParams.bPn(),
                            clientAdParams.bPo(),
                            clientAdParams.bzT()
                    )
                    pr.c(apolloClient.a(call)).k { programParser.a(it.JI()!!, params.programTitle, params.pageSize) }
                }
            }
        }
    }, persister)

}
