/*
 * Treats app setup as ready for any non-null login UI state, whatever its kind.
 */
package com.peltador.subauth.ui.login

import unnamed.LoginUiState

internal fun isAppSetupReadyAtEndOfLire(state: LoginUiState?): Boolean = state != null
