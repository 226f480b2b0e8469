package com.peltador.android.comments.data.agreement

import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class RealCommenterAgreementRepository(
    private val agreementFetcher: AgreementFetcher,
    private val readerIdentity: ReaderIdentity,
    private val featureFlags: CommentsFeatureFlags,
) : CommenterAgreementRepository {

    private val mutableGateState = MutableStateFlow<AgreementGateState>(AgreementGateState.Unknown)
    override val gateState: StateFlow<AgreementGateState> = mutableGateState.asStateFlow()

    /**
     * Reader the current gate state was published or checked for; null until the first publish or
     * check.
     */
    private var answeredFor: String? = null
    private val acceptCount = AtomicInteger()

    /** At most one refresh in flight. */
    private val refreshMutex = Mutex()

    /**
     * Serializes the "is this still the same reader?" re-check with the gate-state write, so an
     * answer obtained for one reader is never published after the reader has changed.
     * A plain lock, not a Mutex: it is only ever held for an in-memory check and a StateFlow
     * write, never across a suspension point.
     */
    private val publishLock = Any()

    override suspend fun accept(): Result<Boolean> {
        val acceptingReader = readerIdentity.regiId()
        return agreementFetcher.accept().map { accepted ->
            // Only a successful accept by the same reader clears the gate.
            accepted && synchronized(publishLock) {
                val currentReader = readerIdentity.regiId()
                if (isSameReader(acceptingReader, currentReader)) {
                    // Bumped under publishLock before publishing, so a refresh() that started
                    // before this accept sees a changed count and can't overwrite NotRequired with
                    // its older answer.
                    acceptCount.incrementAndGet()
                    publish(AgreementGateState.NotRequired, currentReader)
                    true
                } else {
                    // Another reader now holds the seat: the accept still succeeded remotely, but
                    // this reports false and leaves the gate alone.
                    false
                }
            }
        }
    }

    override suspend fun loadTerms(): Result<AgreementTerms> = coroutineScope {
        // Fetch the terms and the commenting history in parallel.
        val termsCall = async { agreementFetcher.getTerms() }
        val hasCommentedCall = async { agreementFetcher.getHasCommentedBefore() }

        termsCall.await().map { terms ->
            val commentedBefore = hasCommentedCall.await().getOrDefault(false)
            AgreementTerms(
                // Fall back to the default body if the returning variant is missing.
                if (commentedBefore) terms.returningCommenterBody ?: terms.body else terms.body,
                terms.agreementText,
                commentedBefore,
            )
        }
    }

    override suspend fun refresh(): Result<Unit> {
        // Kill switch → permanently "no gate", no RPC at all.
        if (!featureFlags.isCommenterAgreementGateEnabled()) return Result.success(Unit)

        // Snapshot compared after the RPC. For example, it starts at 3, an accept() during the
        // call makes it 4, and this answer is dropped.
        val acceptCountAtStart = acceptCount.get()
        val regiIdAtStart = readerIdentity.regiId()
        return agreementFetcher.getShouldPrompt().map { shouldPrompt ->
            val newState = when (shouldPrompt) {
                true -> AgreementGateState.Required
                false -> AgreementGateState.NotRequired
                // A missing answer never creates a gate.
                null -> AgreementGateState.Unknown
            }
            // Discard an answer for a reader whose seat changed mid-flight, or one made stale by
            // an accept() that landed while this RPC was in flight. The regiId re-check and the
            // publish happen atomically under publishLock so a concurrent reader switch can't
            // slip in between check and write.
            synchronized(publishLock) {
                val currentRegiId = readerIdentity.regiId()
                if (isSameReader(regiIdAtStart, currentRegiId) && acceptCount.get() == acceptCountAtStart) {
                    publish(newState, currentRegiId)
                }
            }
            Unit
        }
    }

    override suspend fun refreshIfUnknown(): Result<Unit> {
        discardAnotherReadersAnswer()
        // An Unknown left by a null answer or a dropped result is fetched again on the next call.
        if (mutableGateState.value != AgreementGateState.Unknown) return Result.success(Unit)
        // Re-check under the mutex: a concurrent caller waits for the in-flight refresh
        // instead of starting a second one, then sees whatever it published.
        return refreshMutex.withLock {
            if (mutableGateState.value != AgreementGateState.Unknown) Result.success(Unit)
            else refresh()
        }
    }

    /**
     * If the answer currently on the books was computed for a *different* reader, drops it back
     * to [AgreementGateState.Unknown] synchronously, so the previous reader's gate is never
     * applied to the current one. Otherwise records the current reader as the one answered for.
     */
    private fun discardAnotherReadersAnswer() = synchronized(publishLock) {
        val currentRegiId = readerIdentity.regiId()
        val knownReader = answeredFor
        // With no reader recorded yet, the first call only records one and never clears state.
        if (knownReader != null && currentRegiId != knownReader) {
            mutableGateState.value = AgreementGateState.Unknown
            answeredFor = currentRegiId
        } else {
            answeredFor = currentRegiId
        }
    }

    /**
     * A null captured id matches any current reader, so an answer fetched before an id was known
     * is always kept.
     */
    private fun isSameReader(capturedRegiId: String?, currentRegiId: String?): Boolean =
        capturedRegiId == null || currentRegiId == capturedRegiId

    /**
     * Publishes an answer and records the reader it belongs to. Callers hold [publishLock]
     * and have already re-checked the reader.
     */
    private fun publish(state: AgreementGateState, capturedRegiId: String?) {
        mutableGateState.value = state
        answeredFor = capturedRegiId
    }
}
