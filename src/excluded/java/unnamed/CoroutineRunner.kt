/*
 * Runs a suspend block in a loop on the calling thread so that nested runs started with runWith
 * take no extra stack. runWith parks its caller's continuation and new input. runLoop then
 * restarts the block with them and passes each finished value back to the parked continuation.
 * Reaching the runner's own resumeWith ends the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

class CoroutineRunner(
    block: suspend CoroutineRunnerBase.(Any?) -> Any?,
    value: Any?
) : CoroutineRunnerBase(), Continuation<Any?> {
    private var block: suspend CoroutineRunnerBase.(Any?) -> Any? = block
    private var input: Any? = value
    /**
     * Starts as the runner itself, so the value of the outermost run lands in resumeWith.
     */
    private var completion: Continuation<Any?>? = this

    // Marker meaning that no result has been delivered yet
    private var result: Result<Any?> = Result.success(COROUTINE_SUSPENDED)

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.completion = null
        this.result = result
    }

    override suspend fun runWith(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        this.completion = continuation
        this.input = value
        COROUTINE_SUSPENDED
    }

    @Suppress("UNCHECKED_CAST")
    fun runLoop(): Any? {
        while (true) {
            val result = this.result
            val completion = this.completion
                ?: return result.getOrThrow()
            if (result == Result.success(COROUTINE_SUSPENDED)) {
                val outcome = try {
                    val block = this.block
                    // Both branches start the block with the runner as receiver, the current input
                    // and the completion. They return either a value or the suspension marker.
                    if (block !is BaseContinuationImpl) {
                        block.startCoroutineUninterceptedOrReturn(this, input, completion)
                    } else {
                        (block as Function3<Any?, Any?, Continuation<Any?>?, Any?>).invoke(this, input, completion)
                    }
                } catch (e: Throwable) {
                    completion.resumeWith(Result.failure(e))
                    // After the failure goes to the completion, continue checks it again. If the
                    // failure reached resumeWith, the loop rethrows it through getOrThrow.
                    continue
                }
                if (outcome !== COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result.success(outcome))
                }
            } else {
                this.result = Result.success(COROUTINE_SUSPENDED)
                completion.resumeWith(result)
            }
        }
    }
}
