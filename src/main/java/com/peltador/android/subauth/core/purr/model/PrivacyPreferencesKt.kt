package com.peltador.android.subauth.core.purr.model

import com.apollographql.apollo.api.Optional

// wraps the possibly missing value for the Apollo input
internal fun String?.toApollo() = Optional.presentIfNotNull(this)

/**
 * Identity mapping, so `version?.toPublic()` reads like the other fields.
 */
internal fun String.toPublic(): String = this
