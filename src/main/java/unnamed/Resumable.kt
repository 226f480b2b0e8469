package unnamed

import kotlin.coroutines.CoroutineContext

// A suspended computation that is resumed with a result inside its coroutine context.
public interface Resumable<T> {
    public val context: CoroutineContext

    /**
     * Resumes the computation with either a value or a failure.
     */
    public fun resumeWith(result: kotlin.Result<T>)
}
