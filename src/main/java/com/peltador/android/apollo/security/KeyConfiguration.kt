/*
 * Keeps a keystore resource id, alias and keystore type, exposing alias and type only as their
 * string forms.
 */
package com.peltador.android.apollo.security

data class KeyConfiguration(
        private val keystoreId: Int,
        private val alias: Alias,
        private val keystoreType: KeystoreType
) {
    fun alias(): String = alias.label()
    fun keystoreId(): Int = keystoreId
    fun keystoreType(): String = keystoreType.type()
}
