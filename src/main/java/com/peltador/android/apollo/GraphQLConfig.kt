package com.peltador.android.apollo

import io.reactivex.Observable

/**
 * Configuration class for the GraphQL features.
 */

data class GraphQLConfig(val url: String, val analyticsTrackingId: Observable<String>)
