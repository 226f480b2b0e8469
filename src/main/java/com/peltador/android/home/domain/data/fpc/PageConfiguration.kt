/*
 * Page configuration with a required reference and a string-keyed blocks map, plus an optional
 * screen size, program id, linearization strategies and prioritized collection labels.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageConfiguration(
    val reference: String,
    val screenSize: String?,
    val programId: String?,
    val blocks: Map<String, BlockConfiguration>,
    val linearizationStrategies: Map<String, LinearizationStrategy>?,
    val prioritizedCollectionLabels: List<PrioritizedCollectionLabel>?
)
