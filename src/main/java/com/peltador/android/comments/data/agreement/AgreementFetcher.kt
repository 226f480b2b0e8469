/*
 * Declares the suspend calls that read agreement status and terms and that send acceptance, each
 * wrapped in a Result.
 */
package com.peltador.android.comments.data.agreement

import kotlin.Result

interface AgreementFetcher {
    suspend fun getShouldPrompt(): Result<Boolean>
    suspend fun getHasCommentedBefore(): Result<Boolean>
    suspend fun getTerms(): Result<AgreementTermsData>
    suspend fun accept(): Result<Boolean>
}
