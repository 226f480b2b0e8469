/*
 * Styles a tip segment can take.
 */
package com.peltador.android.features.abovenavbanner.tip

public enum class TipStyle { Normal, Icon, Bold, Italic, Underlined, Link }
