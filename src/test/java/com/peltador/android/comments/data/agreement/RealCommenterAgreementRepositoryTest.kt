/*
 * Runs RealCommenterAgreementRepository against an AgreementFetcher, a reader identity and a
 * feature flag, each read from the test's mutable fields. Counting getShouldPrompt calls shows
 * when the repository reuses a known answer and when it asks again. After accept it does not ask
 * again for the same reader, but a new regi id makes it ask afresh. With the gate switched off,
 * refresh makes no call and the state stays Unknown.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RealCommenterAgreementRepositoryTest {
    private var reader: String? = "reader-a"
    private var shouldPrompt = true
    private var commentedBefore = false
    private var promptCalls = 0
    private var gateEnabled = true

    /** The comments server's agreement endpoints. */
    private val server = object : AgreementFetcher {
        // Counts every prompt request, so a test can tell a reused answer from a fresh one.
        override suspend fun getShouldPrompt(): Result<Boolean> = Result.success(shouldPrompt).also { promptCalls++ }
        override suspend fun getHasCommentedBefore(): Result<Boolean> = Result.success(commentedBefore)
        override suspend fun getTerms(): Result<AgreementTermsData> =
            Result.success(AgreementTermsData(listOf("new"), null, "I agree"))
        override suspend fun accept(): Result<Boolean> = Result.success(true)
    }

    private val repository = RealCommenterAgreementRepository(
        server,
        object : ReaderIdentity { override fun regiId() = reader },
        object : CommentsFeatureFlags { override fun isCommenterAgreementGateEnabled() = gateEnabled },
    )

    @Test
    fun gateIsRequiredUntilAcceptedAndAnotherReadersAnswerIsNotReused() = runBlocking {
        // shouldPrompt is true, so the first refresh sets the gate to Required.
        repository.refreshIfUnknown()
        assertEquals(AgreementGateState.Required, repository.gateState.value)

        assertEquals(true, repository.accept().getOrThrow())
        assertEquals(AgreementGateState.NotRequired, repository.gateState.value)
        // Same reader after accepting: refreshIfUnknown makes no prompt call, so the count stays
        // at 1.
        repository.refreshIfUnknown()
        assertEquals(1, promptCalls)

        // A different regi id makes the earlier answer not apply; the repository asks again and,
        // with shouldPrompt still true, sets Required again.
        reader = "reader-b"
        repository.refreshIfUnknown()
        assertEquals(2, promptCalls)
        assertEquals(AgreementGateState.Required, repository.gateState.value)
    }

    @Test
    fun switchedOffGateAsksNothingAndReturningCommentersFallBackToTheDefaultTerms() = runBlocking {
        gateEnabled = false
        repository.refresh()
        assertEquals(0, promptCalls)
        assertEquals(AgreementGateState.Unknown, repository.gateState.value)

        commentedBefore = true
        // commentedBefore is now true and the expected terms end in true. The fetched data's null
        // entry is not used, and the result keeps the first list and the label.
        assertEquals(AgreementTerms(listOf("new"), "I agree", true), repository.loadTerms().getOrThrow())
    }
}
