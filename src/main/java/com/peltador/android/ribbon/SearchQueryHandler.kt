package com.peltador.android.ribbon

import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel

/**
 * Returns a bound reference that passes each query to commitSearch.
 */
private fun searchQueryHandler(
    viewModel: DiscoverySearchViewModel,
): (String) -> Unit = viewModel::commitSearch
