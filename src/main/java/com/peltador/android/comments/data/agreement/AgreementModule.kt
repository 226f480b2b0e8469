/*
 * Each function maps a concrete Real class to the interface it returns, so consumers depend only
 * on the interface. The functions have no bodies; the mapping lives entirely in their parameter
 * and return types.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.comments.common.analytics.AgreementAnalytics
import com.peltador.android.comments.common.analytics.RealAgreementAnalytics

/**
 * Binds the agreement data layer's interfaces to their implementations.
 */
internal interface AgreementModule {

    fun bindCommenterAgreementRepository(
        repository: RealCommenterAgreementRepository,
    ): CommenterAgreementRepository

    fun bindAgreementFetcher(
        fetcher: RealAgreementFetcher,
    ): AgreementFetcher

    fun bindReaderIdentity(
        identity: RealReaderIdentity,
    ): ReaderIdentity

    fun bindAgreementAnalytics(
        real: RealAgreementAnalytics,
    ): AgreementAnalytics
}
