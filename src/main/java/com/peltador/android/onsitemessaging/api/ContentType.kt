/*
 * Names four content kinds: boolean, JSON, number and string values.
 */
package com.peltador.android.onsitemessaging.api

enum class ContentType {
    BOOLEAN,
    JSON,
    NUMBER,
    STRING
}
