/*
 * Records, by name, whether an entitlement is currently subscribed.
 */
package com.peltador.android.api.config.model

data class Entitlement(val name: String, val subscribed: Boolean)
