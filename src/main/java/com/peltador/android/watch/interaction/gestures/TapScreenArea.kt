/*
 * Names the three horizontal screen regions a double tap can land in.
 */
package com.peltador.android.watch.interaction.gestures

enum class TapScreenArea {
    /**
     * Chosen first when a tap falls inside both edge bands.
     */
    START,
    CENTER,
    END
}
