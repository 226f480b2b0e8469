/*
 * Extension functions that turn nullable query and mutation data into plain values, treating a
 * null at any step of the chain as missing. When terms or acceptance are missing, the functions
 * report through CoroutineErrors; the status functions stay silent.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.comments.data.AcceptCommenterAgreementMutation
import com.peltador.android.comments.data.GetAgreementTermsQuery
import com.peltador.android.comments.data.GetCommenterAgreementStatusQuery
import unnamed.CoroutineErrors

/**
 * Returns null rather than false when the status is missing, so callers can tell "unknown" apart
 * from "no prompt".
 */
internal fun GetCommenterAgreementStatusQuery.Data?.toShouldPrompt(): Boolean? =
    this?.communityCommenterAgreement?.shouldPrompt

/**
 * Comparing with true maps both a missing agreement and a null flag to false.
 */
internal fun GetCommenterAgreementStatusQuery.Data?.toHasCommentedBefore(): Boolean =
    this?.communityCommenterAgreement?.hasCommentedBefore == true

internal fun GetAgreementTermsQuery.Data?.toAgreementTerms(): AgreementTermsData? =
    this?.communityAgreementTerms?.let {
        AgreementTermsData(
            it.body,
            it.returningCommenterBody,
            it.agreementText
        )
    }
        ?: run {
            CoroutineErrors.report("No agreement terms found.")
            null
        }

internal fun AcceptCommenterAgreementMutation.Data?.toAccepted(): Boolean =
    this?.acceptCommenterAgreement?.agreement?.accepted
        ?: run {
            // After reporting, a missing agreement counts as not accepted.
            CoroutineErrors.report("Accept returned no agreement.")
            false
        }
