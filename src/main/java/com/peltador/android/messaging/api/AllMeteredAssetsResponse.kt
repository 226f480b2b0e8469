/*
 * Pairs a dock response with a mobile truncator response in one payload.
 */
package com.peltador.android.messaging.api

import androidx.annotation.Keep

@Keep
data class AllMeteredAssetsResponse(val dock: DockResponse, val mobileTruncator: TruncatorResponse)
