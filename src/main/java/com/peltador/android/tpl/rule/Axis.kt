package com.peltador.android.tpl.rule

/**
 * [Horizontal] represents left-right and [Vertical] represents up-down.
 */
enum class Axis { Horizontal, Vertical }
