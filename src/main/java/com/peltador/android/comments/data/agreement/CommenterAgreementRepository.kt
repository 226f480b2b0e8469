package com.peltador.android.comments.data.agreement

import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

/**
 * gateState is a StateFlow, so it always holds a current value that collectors get at once.
 */
interface CommenterAgreementRepository {

    /** Current state of the agreement gate. */
    val gateState: StateFlow<AgreementGateState>

    /** Refreshes the gate state. */
    suspend fun refresh(): Result<Unit>

    /** Refreshes only while the gate state is unknown. */
    suspend fun refreshIfUnknown(): Result<Unit>

    /** Loads the agreement terms. */
    suspend fun loadTerms(): Result<AgreementTerms>

    /** Accepts the agreement; the result tells whether it was accepted. */
    suspend fun accept(): Result<Boolean>
}
