/*
 * Returns refreshSuccess unchanged, and the suspend function does no other work.
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

suspend fun handleSessionRefreshSuccess(refreshSuccess: Boolean) = refreshSuccess
