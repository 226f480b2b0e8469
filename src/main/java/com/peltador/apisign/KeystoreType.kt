/*
 * Enumerates two keystore formats, each holding its format name as a string.
 */
package com.peltador.apisign

enum class KeystoreType(private val type: String) {
    PKCS12("PKCS12"),
    BKS("BKS")
}
