/*
 * Chooses where promo media comes from: StyleFactory asks its rule engine about the QUESTION key,
 * and parse turns the answer into ALTERNATE or DEFAULT.
 */
package com.peltador.android.home.ui.styles

enum class PromoMediaSource {
    DEFAULT, ALTERNATE;

    companion object {
        const val QUESTION = "promoMediaSource"

        fun parse(s: String?): PromoMediaSource {
            return if (s.equals("alternate", ignoreCase = true)) {
                ALTERNATE
            } else {
                DEFAULT
            }
        }
    }
}
