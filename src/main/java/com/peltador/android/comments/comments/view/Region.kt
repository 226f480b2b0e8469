/*
 * Defines two comment regions, each paired with a lowercase string value.
 */
package com.peltador.android.comments.comments.view

enum class Region(val value: String) {
    REPLY("reply"),
    MAIN("main")
}
