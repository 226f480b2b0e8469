package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * One error that a login response reports in its meta part.
 */
@JsonClass(generateAdapter = true)
class LoginError
