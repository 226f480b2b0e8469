/*
 * Turns a raw e-commerce error message into localized text when KnownErrorMapper knows it, and
 * otherwise returns the raw message unchanged.
 */
package com.peltador.android.subauth.data.exception.messages

import android.content.Context

internal class EcommMessageResolver {
    fun resolveMessage(context: Context, ecommMessage: String): String {
        val localizedMessage: String? =
            KnownErrorMapper.toResourceId(ecommMessage)?.let { resourceId -> context.getString(resourceId) }
        return localizedMessage ?: ecommMessage
    }
}
