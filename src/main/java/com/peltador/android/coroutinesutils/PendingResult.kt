/*
 * Builds a new Pending result on each call, without actually suspending.
 */
package com.peltador.android.coroutinesutils

private suspend fun pendingResult(): FetchResult<Any?> = FetchResult.Pending()
