/*
 * Returns the user id as text, using its toString form.
 */
package com.peltador.android.subauth.devsettings.items

import unnamed.SubauthUser

suspend fun fetchUserId(subauthUser: SubauthUser): String = subauthUser.userId().toString()
