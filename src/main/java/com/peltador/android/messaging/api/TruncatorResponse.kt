/*
 * Pairs a truncator's active flag with fields that are nullable and default to null.
 */
package com.peltador.android.messaging.api

import androidx.annotation.Keep

@Keep
data class TruncatorResponse(val active: Boolean, val fields: TruncatorFields? = null)
