/*
 * Holds three non-null strings, cta, collapsedHeader and locationLink, shared by dock messaging.
 */
package com.peltador.android.messaging.api

import androidx.annotation.Keep

@Keep
data class MessagingFields(val cta: String,
                           val collapsedHeader: String,
                           val locationLink: String)
