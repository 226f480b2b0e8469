/*
 * Response wrapper holding one You tab message under the message key.
 */
package com.peltador.android.api.retrofit

import androidx.annotation.Keep

@Keep
data class YouTabMessageResponse(val message: YouTabMessage)
