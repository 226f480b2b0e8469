/*
 * Copies text styling onto a ComposeTextPaint and returns what the paint can't hold.
 * applyTextStyle works in a fixed order: size, typeface, locales, feature settings, scale and
 * skew, colour, brush, shadow, decoration, draw style, letter spacing. It then passes the letter
 * spacing and the values of d() and e() to textStyleOrNull and returns that result, which may be
 * null. applyPaintFlags separately sets flags and hinting from a TextRenderMode, falling back to
 * its default mode.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface

import androidx.compose.ui.text.font.e
import androidx.compose.ui.text.font.m
import androidx.compose.ui.text.font.n
import androidx.compose.ui.text.font.p
import androidx.compose.ui.text.q

fun ComposeTextPaint.applyTextStyle(
    style: q,
    fallbackFontFamilyResolver: (e?, p, m, n) -> Typeface,
    density: DensityConverter,
    ignoreLinePadding: Boolean
): q? {
    // Apply text size first
    val fontSizeType = style.k().type
    // An sp size is converted to pixels through the density. An em size multiplies the paint's
    // current size, so 2 em on 14 px gives 28 px. Other kinds leave the size alone.
    if (fontSizeType == TextUnitKind.sp) {
        textSize = density.spToPx(style.k())
    } else if (fontSizeType == TextUnitKind.em) {
        textSize *= style.k().value
    }

    // Apply typeface
    if (style.hasFontProperties()) {
        val fontFamily = style.i()
        // Missing weight, style and synthesis take defaults from p.b, m.b and n.b, so only the
        // family can reach the resolver as null.
        val fontWeight = style.n() ?: p.b.g()
        val fontStyle = style.l() ?: m.b.b()
        val fontSynthesis = style.m() ?: n.b.a()

        typeface = fallbackFontFamilyResolver(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis
        )
    }

    // Apply locales
    style.p()?.let {
        if (it != TextLocales.current) {
            LocaleApplier.applyLocales(this, it)
        }
    }

    // Apply font feature settings
    style.j()?.let {
        if (it.isNotEmpty()) {
            fontFeatureSettings = it
        }
    }

    // Apply text scale and skew
    style.u()?.let {
        if (it != GeometricTransform.none) {
            // Scale multiplies and skew adds, so both combine with what the paint already holds.
            textScaleX *= it.scaleX
            textSkewX += it.skewX
        }
    }

    // Apply color
    applyColor(style.g())

    // Apply brush
    applyBrush(style.f(), DrawSize.unspecified, style.c())

    // Apply shadow
    applyShadow(style.r())

    // Apply text decoration
    applyTextDecoration(style.s())

    // Apply drawing style
    applyDrawStyle(style.h())

    // Apply letter spacing
    if (style.o().type == TextUnitKind.sp && style.o().value != 0f) {
        // Paint letter spacing is a fraction of the scaled text size: 2 px of spacing on 20 px
        // text at scale 1 gives 0.1. A zero width leaves the spacing unchanged rather than
        // dividing by zero.
        val effectiveWidth = textSize * textScaleX

        val letterSpacingPx = density.spToPx(style.o())

        if (effectiveWidth != 0f) {
            letterSpacing = letterSpacingPx / effectiveWidth
        }
    } else if (style.o().type == TextUnitKind.em) {
        letterSpacing = style.o().value
    }

    val backgroundStyle = textStyleOrNull(
        style.o(),
        ignoreLineSpacing = ignoreLinePadding,
        bgColor = style.d(),
        shadow = style.e()
    )
    return backgroundStyle
}

fun ensureNonZeroSize(spacing: Float): Float =
    if (spacing == 0f) Float.MIN_VALUE else spacing

/**
 * Builds a style carrying only the letter spacing, background and baseline shift that
 * the paint can't apply itself, or null when there is none of them.
 */
fun textStyleOrNull(
    letterSpacing: TextLength,
    ignoreLineSpacing: Boolean,
    bgColor: PaintColor,
    shadow: BaselineOffset?
): q? {
    // A part counts only when it has an effect. Spacing counts only if ignoreLineSpacing is set
    // and it is a nonzero sp value. Colour counts only if it is neither unspecified nor
    // transparent. The offset counts only if it is present and not none. So a transparent colour,
    // no offset and em spacing give null.
    val hasLetterSpacing = ignoreLineSpacing &&
            letterSpacing.type == TextUnitKind.sp &&
            letterSpacing.value != 0f
    val hasBgColor =
        bgColor != PaintColor.unspecified && bgColor != PaintColor.transparent
    val hasShadow = shadow != null && shadow != BaselineOffset.none

    if (hasBgColor || hasShadow || hasLetterSpacing) {
        val spacing = if (hasLetterSpacing) letterSpacing else TextLength.unspecified
        return q(
            o = spacing,
            e = if (hasShadow) shadow else null,
            d = if (hasBgColor) bgColor else PaintColor.unspecified
        )
    }
    return null
}

fun q.hasFontProperties(): Boolean {
    return this.i() != null || this.l() != null || (this.n() != null)
}

fun ComposeTextPaint.applyPaintFlags(paintFlags: TextRenderMode?) {
    val paintFlags = paintFlags ?: TextRenderMode.defaultMode

    // The subpixel flag is set or cleared; only linear mode adds the linear text flag, and only
    // fontHinting turns hinting on.
    paintFlags.subpixelPositioning.let {
        flags = if (it) {
            flags or Paint.SUBPIXEL_TEXT_FLAG
        } else {
            flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
        }
    }
    paintFlags.linearity.let {
        when (it) {
            TextRenderMode.Linearity.linear -> {
                flags = flags or Paint.LINEAR_TEXT_FLAG
                hinting = Paint.HINTING_OFF
            }

            TextRenderMode.Linearity.fontHinting -> {
                flags
                hinting = Paint.HINTING_ON
            }

            TextRenderMode.Linearity.none -> {
                flags
                hinting = Paint.HINTING_OFF
            }

            else -> {
                flags
            }
        }
    }
}
