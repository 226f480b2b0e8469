/*
 * Three fetch outcomes; only a successful fetch carries its instant.
 */
package com.peltador.android.features.home

import org.threeten.bp.Instant

sealed class FetchState {
    class Fetched(val fetchingDate: Instant) : FetchState()
    object Loading : FetchState()
    object Failed : FetchState()
}
