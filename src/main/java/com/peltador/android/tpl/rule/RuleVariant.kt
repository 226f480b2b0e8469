/*
 * Three fixed rule variants; their ordinals 0 to 2 follow declaration order.
 */
package com.peltador.android.tpl.rule

enum class RuleVariant {
    Primary,
    Secondary,
    Tertiary,
}
