/*
 * Resolves an ad position from page size, spotlight presence and slot, or returns null when no
 * entry matches.
 */
package com.peltador.android.home.domain.configured

import com.peltador.android.home.ui.styles.PageSize

internal fun findAdPosition(
    pageSize: PageSize,
    spotlight: Boolean,
    adSlot: String
) =
    HardcodedAdPosition.values()
        .firstOrNull {
            // The first match in declaration order wins.
            pageSize == it.pageSize &&
                    spotlight == it.spotlightPresent &&
                    adSlot == it.adSlot
        }
        ?.adPosition
