/*
 * Ends or fails a Span according to a FetchState: errors fail it, success ends it, and empty or
 * background-loading states leave it open.
 */
package unnamed

import com.peltador.android.coroutinesutils.FetchState

internal fun Span.dispatch(result: FetchState<*>) {
  this.dispatchResult(result)
}

internal fun Span.dispatchResult(result: FetchState<*>) {
    if (result is FetchState.Error) {
        this.error(result.error)
        return
    }

    if (result is FetchState.FetchingError) {
        this.error(result.error)
        return
    }

  // This is an equality check, so only a result equal to EMPTY returns here.
  if (result == FetchState.Empty.EMPTY) {
      return
  }

    if (result is FetchState.LoadingInBackground) {
      return
    }

    if (result is FetchState.Success) {
        this.end()
        return
    }

    // exhaustive guard: a result no branch above matches
    throw NoWhenBranchMatchedException()
}
