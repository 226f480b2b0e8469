/*
 * Sets or clears the NYT-S cookie from user input and shows a short toast with the result.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import android.widget.Toast
import unnamed.SubauthUser

suspend fun saveNytS(
    subauthUser: SubauthUser,
    context: Context,
    input: String,
) {
    // Blank input is passed on as null
    val value = input.trim().let { if (it.isBlank() || it.isEmpty()) null else it }
    subauthUser.setNytS(value)
    // When the cookie is cleared, the toast shows "null".
    Toast.makeText(context, "Setting NYT-S Cookie to: $value", Toast.LENGTH_SHORT).show()
}
