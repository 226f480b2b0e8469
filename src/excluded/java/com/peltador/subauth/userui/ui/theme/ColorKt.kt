/*
 * Defines the module's color constants from hex literals through pi0.d or pi0.b and assembles them
 * into two a87 palettes. One palette keeps every default, and the other is built from named
 * arguments, each passed through unpackColor. The default palette also seeds localSubauthColors,
 * which AndroidSubauthTheme overrides for its content. packColor and unpackColor are the
 * conversions that the theme code applies around a87 values.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

import unnamed.a87
import unnamed.gi0
import unnamed.lj0
import unnamed.pi0

/**
 * Top-level vals are set once, in declaration order, when the file's class loads, so later vals
 * such as primaryAccent can alias earlier ones.
 */
val surfaceTint = pi0.d(0xDE000000)
val primaryBlue = pi0.d(0xFF121212)
val secondaryBlue = pi0.d(0xFF222222)
private val tertiaryBlue = pi0.d(0xFF2A2A2A)
val grayLight = pi0.d(0x99121212)
private val backgroundDark = pi0.d(0xFF272727)
val errorRed = pi0.d(0xFF363636)
val warningOrange = pi0.d(0xFF414141)
val successGreen = pi0.d(0xFF5A5A5A)
val neutralGray = pi0.d(0xFF666666)
val accentTeal = pi0.d(0xFF757575)
val highlightYellow = pi0.d(0xFF888888)
private val lightGray = pi0.d(0xFFBBBBBB)
val paleGray = pi0.d(0xFFCCCCCC)
val paleBlue = pi0.d(0xFFE2E2E2)
val paleYellow = pi0.d(0xFFF5F5F5)
val paleWhite = pi0.d(0xFFF8F8F8)
val darkTint = pi0.d(0xFF202020)
private val mutedBlue = pi0.d(0xFF326891)
val overlay = pi0.d(0x99000000)
val scrim = pi0.b(0x61000000)
/**
 * primaryAccent, secondaryAccent and accentSecondary form a chain of aliases, so all three hold
 * primaryBlue's value, and changing primaryBlue also changes the tertiary and secondaryLabel slots
 * of lightSubauthColors.
 */
val primaryAccent = primaryBlue
private val onPrimary = gi0.b.h()
val onSurface = pi0.b(0x1F000000)
val secondaryAccent = primaryAccent
val onSecondary = pi0.b(0x1F000000)
private val outlineBorder = pi0.b(0x1FFFFFFF)
private val surfaceLight = pi0.b(0x61FFFFFF)
private val surfaceDim = pi0.b(0x61FFFFFF)
val overlayScrim = pi0.d(0x99000000)
private val textWhite = gi0.b.h()
val accentSecondary = secondaryAccent
private val iconWhite = gi0.b.h()

// Every value left at its default.
val defaultSubauthColors = a87()

/**
 * Several slots share one source value, so editing one constant moves several roles at once. For
 * example, divider, baseBlack and highlight all take lightGray, and border, info, hovered and
 * onPreferred all take paleWhite.
 */
val lightSubauthColors = a87(
    background = unpackColor(backgroundDark),
    primary = unpackColor(gi0.b.h()),
    textPrimary = unpackColor(gi0.b.a()),
    tertiary = unpackColor(accentSecondary),
    onSecondary = unpackColor(lj0.b()),
    divider = unpackColor(lightGray),
    border = unpackColor(paleWhite),
    baseWhite = unpackColor(paleYellow),
    baseBlack = unpackColor(lightGray),
    success = unpackColor(gi0.b.h()),
    warning = unpackColor(gi0.b.h()),
    error = unpackColor(tertiaryBlue),
    info = unpackColor(paleWhite),
    highlight = unpackColor(lightGray),
    neutral = unpackColor(grayLight),
    label = unpackColor(gi0.b.h()),
    secondaryLabel = unpackColor(accentSecondary),
    tertiaryLabel = unpackColor(gi0.b.a()),
    image = unpackColor(gi0.b.h()),
    overlay = unpackColor(surfaceLight),
    hero = unpackColor(gi0.b.h()),
    onHero = unpackColor(onPrimary),
    scrim = unpackColor(surfaceLight),
    onScrim = unpackColor(outlineBorder),
    pressed = unpackColor(textWhite),
    active = unpackColor(iconWhite),
    hovered = unpackColor(paleWhite),
    focused = unpackColor(tertiaryBlue),
    highlighted = unpackColor(gi0.b.h()),
    preferred = unpackColor(neutralGray),
    featured = unpackColor(neutralGray),
    secondary = unpackColor(surfaceDim),
    onPreferred = unpackColor(paleWhite),
)

/**
 * A static composition local does not track reads, so providing a different palette recomposes the
 * whole provided subtree, and the lambda default is used only where no provider sits above.
 */
val localSubauthColors = staticCompositionLocalOf { defaultSubauthColors }

/**
 * ThemeKt calls this on values read from an a87 palette before passing them to Material colors and
 * text styles.
 */
fun packColor(color: Long): Long {
    return pi0.d(color)
}

/**
 * Every argument of lightSubauthColors goes through this before it is stored in a87.
 */
fun unpackColor(color: Long): Long {
    return pi0.k(color)
}
