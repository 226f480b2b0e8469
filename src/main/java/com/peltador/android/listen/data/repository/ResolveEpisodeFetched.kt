/*
 * True for every FetchState except Empty, whatever other state it holds.
 */
package com.peltador.android.listen.data.repository

import com.peltador.android.coroutinesutils.FetchState

internal fun fetchedIsNotEmpty(state: FetchState<*>) = state !is FetchState.Empty
