/*
 * Returns the NYT-S cookie, or an empty string when it is absent.
 */
package com.peltador.android.subauth.devsettings.items

import unnamed.SubauthUser

suspend fun fetchNytS(subauthUser: SubauthUser): String = subauthUser.cookies()["NYT-S"] ?: ""
