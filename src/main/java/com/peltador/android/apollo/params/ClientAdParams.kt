/*
 * Groups four strings into one read-only value that compares equal field by field.
 */
package com.peltador.android.apollo.params

data class ClientAdParams(
    val edn: String,
    val plat: String,
    val prop: String,
    val ver: String
)
