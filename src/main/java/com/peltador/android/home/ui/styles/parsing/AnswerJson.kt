/*
 * Holds an answer in typed nullable slots; firstNonNullValue returns string, else double, else
 * int, else bool, else null.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerJson(
    val int: Int? = null,
    val double: Double? = null,
    val string: String? = null,
    val bool: Boolean? = null
) {
    fun firstNonNullValue(): Any? {
        return string ?: double ?: int ?: bool
    }
}
