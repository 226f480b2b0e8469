/*
 * Names the two modes of the search screen: showing suggestions or showing results.
 */
package com.peltador.android.features.discovery.discoverysearch

enum class SearchMode { Suggestions, Results }
