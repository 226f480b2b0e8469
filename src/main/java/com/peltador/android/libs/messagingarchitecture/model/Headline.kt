/*
 * Serializable headline whose nullable default text comes from the JSON key "Default".
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Headline(
    @SerialName(value = "Default")
    val default: String?)
