/*
 * Serializable header-row data with a nullable first text and a required second text.
 */
package com.peltador.android.widget.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetTopRow(
  val appNameOrNull: String?,
  val lastUpdatedIsoOrLabel: String,
)
