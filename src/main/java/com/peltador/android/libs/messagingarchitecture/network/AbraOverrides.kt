package com.peltador.android.libs.messagingarchitecture.network

import kotlinx.serialization.Serializable

/** The Abra overrides a message request carries, as the server reads them. */
@Serializable
data class AbraOverrides(val overrides: List<TestOverride>)

/** One test of [integration] forced to [variant]. */
@Serializable
data class TestOverride(val integration: String, val test: String, val variant: String)
