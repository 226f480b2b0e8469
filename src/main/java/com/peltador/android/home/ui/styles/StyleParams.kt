package com.peltador.android.home.ui.styles

import unnamed.ItemInputParams

/**
 * Item input params with the value's key added under "field"
 */
class StyleParams(
    itemInputParams: ItemInputParams,
    val value: StyleFactory.Value
) {
    /**
     * Adding the pair replaces any existing "field" entry.
     */
    val params = itemInputParams.params + Pair("field", value.key)
}
