package com.peltador.android.api.cms

import java.util.AbstractMap

/**
 * The ad-targeting values of an asset, each under its short DFP key.
 */
data class DfpAssetMetaData(
    val des: String? = null,
    val org: String? = null,
    val ttl: String? = null,
    val per: String? = null,
    val id: String? = null,
    val typ: String? = null,
    val spon: String? = null,
    val geo: String? = null,
    val col: String? = null,
    val ser: String? = null,
) {
    /**
     * The values that are set, as (DFP key, value) entries in the order of the fields.
     */
    fun paramList(): List<AbstractMap.SimpleEntry<String, String>> =
        listOf("des" to des, "org" to org, "ttl" to ttl, "per" to per, "id" to id, "typ" to typ,
            "spon" to spon, "geo" to geo, "col" to col, "ser" to ser)
            .mapNotNull { (key, value) -> value?.let { AbstractMap.SimpleEntry(key, it) } }
}
