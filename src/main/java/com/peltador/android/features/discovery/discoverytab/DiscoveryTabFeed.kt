package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.features.discovery.discoverytab.data.CarouselBlock

/** The browse tab's carousels, one for each featured section the server answered for. */
data class DiscoveryTabFeed(val carousels: List<CarouselBlock>)
