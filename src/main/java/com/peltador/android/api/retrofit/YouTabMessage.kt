/*
 * You tab message whose body is a nullable list of text chunks.
 */
package com.peltador.android.api.retrofit

import androidx.annotation.Keep
import com.peltador.android.api.config.model.TextChunk

@Keep
data class YouTabMessage(val body: List<TextChunk>?)
