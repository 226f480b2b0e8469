/*
 * Moshi adapter that turns a ColorJson's normal and night hex strings into a ColorWithModes. Each
 * string has its short or alpha-last hex form expanded, then goes through the injected
 * colorParser. Serializing back to JSON always throws.
 */
package com.peltador.android.home.ui.styles.parsing

import com.peltador.android.home.ui.styles.ColorWithModes
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ColorAdapter(private val colorParser: (String) -> Int) {
    @FromJson
    fun fromJson(json: ColorJson) = ColorWithModes(
        colorParser(expandHexColor(json.normal)),
        colorParser(expandHexColor(json.night))
    )

    @ToJson
    fun toJson(color: ColorWithModes): String {
        throw Exception("Json serialization not supported")
    }

    companion object {
        // Expands #RGB, #RGBA and #RRGGBBAA into the #RRGGBB / #AARRGGBB forms
        fun expandHexColor(c: String): String {
            return when (c.length) {
                // For example, "#123" becomes "#112233".
                4 -> "#" + c[1].toString().repeat(2) + c[2].toString().repeat(2) + c[3].toString().repeat(2)
                // For example, "#1234" becomes "#44112233": each digit is doubled and the alpha
                // digit moves to the front.
                5 -> "#" + c[4].toString().repeat(2) + c[1].toString().repeat(2) + c[2].toString().repeat(2) + c[3].toString().repeat(2)
                // For example, "#11223344" becomes "#44112233": the last two alpha digits move to
                // the front.
                9 -> "#" + c[7] + c[8] + c[1] + c[2] + c[3] + c[4] + c[5] + c[6]

                else -> c
            }
        }
    }
}
