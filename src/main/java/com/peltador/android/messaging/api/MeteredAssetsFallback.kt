/*
 * Emits one default metered-assets gateway response and completes, never calling the service it
 * extends.
 */
package com.peltador.android.messaging.api

import io.reactivex.Observable

fun MagnoliaApiService.fallbackMeteredAssets() =
    Observable.just(MeteredAssetsGatewayResponse(GatewayResponse.getDefaultResponse()))
