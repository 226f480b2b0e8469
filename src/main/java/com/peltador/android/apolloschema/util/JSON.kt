/*
 * Models a JSON value as a closed, serializable hierarchy with one subclass per JSON kind;
 * dictionaries and arrays hold further JSON values, forming trees.
 */
package com.peltador.android.apolloschema.util

import kotlinx.serialization.Serializable

/** A schema-layer representation of JSON. */
@Serializable
sealed class JSON {

    @Serializable
    data class Bool(
        val value: Boolean
    ) : JSON()

    /**
     * Integers and decimals both become Double.
     */
    @Serializable
    data class Number(
        val value: kotlin.Double
    ) : JSON()

    /**
     * Members use fully qualified kotlin types because this nested String shadows kotlin.String
     * inside JSON.
     */
    @Serializable
    data class String(
        val value: kotlin.String
    ) : JSON()

    @Serializable
    data class Dictionary(
        val value: kotlin.collections.Map<kotlin.String, JSON>
    ) : JSON()

    @Serializable
    data class Array(
        val value: kotlin.collections.List<JSON>
    ) : JSON()

    @Serializable
    data object Null : JSON()
}
