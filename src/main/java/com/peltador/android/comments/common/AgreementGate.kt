/*
 * Wraps the create-comment and reply actions so that each tap checks the gate first. If the
 * commenter gate flag is on and the agreement state is Required, the tap opens the agreement
 * prompt instead. The state is read from the StateFlow on every call, not when the lambda is
 * built.
 */
package com.peltador.android.comments.common

import com.peltador.android.comments.data.agreement.AgreementGateState
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.flow.StateFlow

internal fun gatedCreateCommentAction(
    gateState: StateFlow<AgreementGateState>,
    onAgreementRequired: () -> Unit,
    onCreateCommentAction: () -> Unit,
): () -> Unit = {
    if (shouldGate(gateState)) onAgreementRequired() else onCreateCommentAction()
}

internal fun gatedReplyAction(
    gateState: StateFlow<AgreementGateState>,
    onAgreementRequired: (String, Long) -> Unit,
    onReplyAction: (String, Long) -> Unit,
): (String, Long) -> Unit = { commentId, sequence ->
    if (shouldGate(gateState)) onAgreementRequired(commentId, sequence) else onReplyAction(commentId, sequence)
}

/**
 * Both conditions must hold. With the flag off, even a Required state lets the real action run.
 */
private fun shouldGate(gateState: StateFlow<AgreementGateState>): Boolean =
    StatsigNewsParameterStore.isCommenterGateEnabled && gateState.value == AgreementGateState.Required
