package com.peltador.subauth.ui.models

/**
 * How the user came to sign in, as a successful login result or web SSO step reports it.
 */
interface LoginType
