/*
 * Pairs a nullable Taxonomy with a nullable DfpConfiguration, so either part may be absent.
 */
package com.peltador.android.api.config.model.ad

data class Dfp(
    val taxonomy: Taxonomy?,
    val config: DfpConfiguration?
)
