/*
 * Wraps only a dock response; unlike the combined response, it carries no truncator.
 */
package com.peltador.android.messaging.api

import androidx.annotation.Keep

@Keep
data class MagnoliaResponse(val dock: DockResponse)
