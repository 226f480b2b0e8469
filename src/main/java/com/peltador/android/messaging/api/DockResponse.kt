/*
 * Holds a dock's active flag together with its non-null messaging fields.
 */
package com.peltador.android.messaging.api

import androidx.annotation.Keep

@Keep
data class DockResponse(val active: Boolean, val fields: MessagingFields)
