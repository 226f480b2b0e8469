/*
 * Returns the user's id, or an empty string when it is null.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.subauth.core.api.client.NYTUser

private suspend fun nytUserIdOrEmpty(user: NYTUser): String = (user.userId ?: "")
