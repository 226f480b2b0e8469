/*
 * Carries a message body as an ordered list of TextChunk pieces.
 */
package com.peltador.android.features.you.youtab.widgets

import androidx.annotation.Keep
import com.peltador.android.api.config.model.TextChunk

@Keep
data class YouTabMessageResponse(val body: List<TextChunk>)
