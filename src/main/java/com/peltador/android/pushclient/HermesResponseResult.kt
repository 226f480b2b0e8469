/*
 * One entry of HermesResponse results, holding the tag strings it returns.
 */
package com.peltador.android.pushclient

data class HermesResponseResult(
    val tags: List<String>
)
