package com.peltador.android.comments.common.util

import java.util.concurrent.CancellationException

/**
 * Like runCatching, but rethrows CancellationException if executed with Coroutines
 * @param block block that may contain suspend functions
 */
inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
