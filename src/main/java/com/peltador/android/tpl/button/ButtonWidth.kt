package com.peltador.android.tpl.button

/**
 * Describes the width behavior of an emphasis button
 *
 * [Content] buttons size themselves to their content.
 * [Flex] buttons fill the maximum width available.
 */
sealed class ButtonWidth {
    /**
     * Content leaves the modifier unchanged; Flex adds fillMaxWidth to it.
     */
    data object Content : ButtonWidth()
    data object Flex : ButtonWidth()
}
