package com.peltador.android.features.discovery.discoverytab.data

import kotlinx.serialization.Serializable

/**
 * One discover carousel: the section [dataId] it was fetched for (a config's dataId), its title and
 * subtitle, and its assets in the server's order. Serializable so the repository can cache lists of
 * blocks on disk.
 */
@Serializable
data class CarouselBlock(
    val dataId: String,
    val title: String,
    val subtitle: String,
    val assets: List<CarouselAsset>,
)
