package com.peltador.android.internal.auth.key.data

/**
 * Certificate store type. Only "PKCS12" and "BKS" are supported.
 *
 * @property[type] Certificate type - either PKCS12 or BKS
 */
enum class KeystoreType(@get:JvmName("type") val type: String) {
    /**
     * Each type string equals its constant's name, so both always agree.
     */
    PKCS12("PKCS12"),
    BKS("BKS")
}
