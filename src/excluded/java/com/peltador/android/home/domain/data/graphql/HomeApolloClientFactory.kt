/*
 * Builds the two keyed stores that fetch a program's blocks over GraphQL, one using the plain
 * program query and one using the personalized query. Each public method passes a fetch lambda to
 * createStore, which combines it with a memory policy and the shared persister. A request with an
 * empty blockIds list is answered locally with an empty program. Any other request runs the query
 * through QueryExecutor and parses the response into a PersistedProgram, keyed by the request's
 * ProgramParams.
 */
package com.peltador.android.home.domain.data.graphql

import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.home.domain.data.database.ProgramPersister
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import type.PersonalizationAppType
import type.PersonalizationDeviceType
import unnamed.ClientAdParams
import unnamed.PersistedProgram
import com.peltador.android.home.domain.data.graphql.ProgramParams
import unnamed.ProgramParser
import unnamed.ProgramPersonalizedQuery
import unnamed.ProgramQuery
import unnamed.eh3
import unnamed.kp2
import unnamed.mh
import unnamed.na6
import unnamed.qa6
import unnamed.tz3
import unnamed.yj5

object HomeApolloClientFactory {

    /**
     * The raw and parsed types are both PersistedProgram because the fetcher already parses the
     * response, so the final step only passes values through.
     */
    private fun createStore(
        fetcher: (ProgramParams) -> Single<PersistedProgram>,
        persister: ProgramPersister
    ): na6<PersistedProgram, ProgramParams> {
        // keyed store: fetcher, memory policy, persister, identity parser, then open
        return qa6.b<ProgramParams, PersistedProgram, PersistedProgram>()
            .a(fetcher::invoke)
            .b(
                // no in-memory entries, expiring 24 hours after write
                eh3.a()
                    .d(0)
                    .c(24L)
                    .b(TimeUnit.HOURS)
                    .a()
            )
            .e(persister)
            .d { it }
            .c()
    }

    fun createPersonalizedStore(
        apolloClient: mh,
        queryExecutor: QueryExecutor,
        clientAdParams: ClientAdParams,
        persister: ProgramPersister,
        programParser: ProgramParser
    ): na6<PersistedProgram, ProgramParams> =
        createStore(
            { storeRequest ->
                if (storeRequest.blockIds.isEmpty()) {
                    // No query is sent for an empty block list; for example, a request with
                    // blockIds = [] resolves at once to PersistedProgram(emptyList()).
                    Single.just(
                        PersistedProgram(
                            emptyList()
                        )
                    )
                } else {
                    // The query takes programId and blockIds from the request and four values from
                    // clientAdParams. It always asks for the native app type and the mobile device
                    // type, whatever the request contains.
                    queryExecutor.executeQuery {
                        // Observable over the Apollo query call
                        yj5.c(
                            apolloClient
                                .d(
                                    ProgramPersonalizedQuery(
                                        storeRequest.programId,
                                        storeRequest.blockIds,
                                        clientAdParams.prop,
                                        clientAdParams.edn,
                                        clientAdParams.plat,
                                        clientAdParams.ver,
                                        PersonalizationAppType.NATIVE,
                                        kp2.c(PersonalizationDeviceType.MOBILE)
                                    )
                                )
                        ).map {
                            // The !! makes a response without data fail the stream with a
                            // NullPointerException. The programTitle and pageSize come from the
                            // request, not from the response.
                            programParser.parse(
                                it.b()!!,
                                storeRequest.programTitle,
                                storeRequest.pageSize,
                                it.e().a(tz3.e)
                            )
                        }
                    }
                }
            },
            persister
        )

    /**
     * Follows the same flow as createPersonalizedStore, except that the query carries no app or
     * device type. Any change to the empty-list shortcut or to the parse arguments has to be made
     * in both lambdas.
     */
    fun createProgramStore(
        apolloClient: mh,
        queryExecutor: QueryExecutor,
        clientAdParams: ClientAdParams,
        persister: ProgramPersister,
        programParser: ProgramParser
    ): na6<PersistedProgram, ProgramParams> = createStore(
        { storeRequest ->
            if (storeRequest.blockIds.isEmpty()) {
                Single.just(
                    PersistedProgram(
                        emptyList()
                    )
                )
            } else {
                queryExecutor.executeQuery {
                    // Observable over the Apollo query call
                    yj5.c(
                        apolloClient
                            .d(
                                ProgramQuery(
                                    storeRequest.programId,
                                    storeRequest.blockIds,
                                    clientAdParams.prop,
                                    clientAdParams.edn,
                                    clientAdParams.plat,
                                    clientAdParams.ver
                                )
                            )
                    ).map {
                        // Parsing matches the personalized store argument for argument, so both
                        // stores produce PersistedProgram values of the same shape for the shared
                        // persister.
                        programParser.parse(
                            it.b()!!,
                            storeRequest.programTitle,
                            storeRequest.pageSize,
                            it.e().a(tz3.e)
                        )
                    }
                }
            }
        },
        persister
    )

}
