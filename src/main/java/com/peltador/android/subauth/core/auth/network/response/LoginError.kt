package com.peltador.android.subauth.core.auth.network.response

/**
 * One error that a login response reports in its meta part.
 */
class LoginError
