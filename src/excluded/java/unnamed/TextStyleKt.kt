/*
 * Provides text-style defaults plus merge, lerp and withDefaults functions for q values. merge
 * returns the receiver itself when no argument changes it, and otherwise builds a new q in which
 * each unspecified argument keeps the receiver's value. lerp blends two q values field by field,
 * handing continuous fields to dedicated lerp helpers and switching discrete fields at fraction
 * 0.5. withDefaults fills every missing or unspecified field with a fixed fallback.
 */
package unnamed

import androidx.compose.ui.text.font.e
import androidx.compose.ui.text.font.m
import androidx.compose.ui.text.font.n
import androidx.compose.ui.text.font.p
import androidx.compose.ui.text.q

/**
 * Fallback that withDefaults uses when the font size has unit type 0.
 */
val defaultFontSize: Long = TextUnitFactory.sp(14)

/**
 * Fallback that withDefaults uses for letter spacing with unit type 0.
 */
val zeroFontSize: Long = TextUnitFactory.sp(0)

/**
 * Background that withDefaults substitutes when d() is 16L.
 */
val defaultColor: Long = ColorValue.defaultColor()

val defaultColorValue: Long = ColorValue.defaultValue()

/**
 * Built once at load time from defaultColorValue. getDefaultPlatformSpanStyle returns it as the
 * lazy fallback that withDefaults passes to t().orElse.
 */
val defaultPlatformStyle: ForegroundStyle = ForegroundStyle.from(defaultColorValue)

fun getDefaultPlatformSpanStyle() = defaultPlatformStyle

/** Same shadow with its color made fully transparent. */
fun TextShadow.zeroPadded() = copy(color = ColorValue.copy(color, alpha = 0f))

/**
 * Returns this style unchanged when no argument changes it, otherwise a new style
 * where every specified argument replaces the current value.
 * A color or background of 16L counts as unspecified.
 */
fun q.merge(
    color: Long,
    brush: BrushFactory?,
    alpha: Float,
    fontSize: Long,
    fontWeight: p?,
    fontStyle: m?,
    fontSynthesis: n?,
    fontFamily: e?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: LineHeight?,
    textGeometricTransform: GeometricTransform?,
    localeList: Locales?,
    background: Long,
    textDecoration: Decoration?,
    shadow: TextShadow?,
    platformStyle: PlatformStyle?,
    drawStyle: DrawMode?
): q {
    // Each clause passes when its argument is unspecified (null, 16L or unit type 0) or equals the
    // receiver's current value. The color clause also passes whenever a brush is given. The brush
    // itself must equal t().brush() exactly, and a non-null brush also needs a matching alpha.
    if ((ScaleValue.type(fontSize) == 0L || ScaleValue.equal(fontSize, k())) &&
        (brush != null || color == 16L || ColorValue.colorEquals(color, t().color())) &&
        (fontStyle == null || fontStyle == l()) &&
        (fontWeight == null || fontWeight == n()) &&
        (fontFamily == null || fontFamily === i()) &&
        (ScaleValue.type(letterSpacing) == 0L || ScaleValue.equal(letterSpacing, o())) &&
        (textDecoration == null || textDecoration == s()) &&
        brush == t().brush() &&
        (brush == null || alpha == t().alpha()) &&
        (fontSynthesis == null || fontSynthesis == m()) &&
        (fontFeatureSettings == null || fontFeatureSettings == j()) &&
        (baselineShift == null || baselineShift == e()) &&
        (textGeometricTransform == null || textGeometricTransform == u()) &&
        (localeList == null || localeList == p()) &&
        (background == 16L || ColorValue.colorEquals(background, d())) &&
        (shadow == null || shadow == r()) &&
        (platformStyle == null || platformStyle == q()) &&
        (drawStyle == null || drawStyle == h())
    ) {
        return this
    }

    // A non-null brush takes precedence over color, and alpha is applied only in that case.
    val style = if (brush != null) {
        ForegroundStyle.from(brush, alpha)
    } else {
        ForegroundStyle.from(color)
    }

    // Null or unspecified arguments fall back to the receiver's values. The platform style is
    // combined with the existing one rather than replaced.
    return q(
        t().merge(style),
        if (ScaleValue.type(fontSize) == 0L) k() else fontSize,
        fontWeight ?: n(),
        fontStyle ?: l(),
        fontSynthesis ?: m(),
        fontFamily ?: i(),
        fontFeatureSettings ?: j(),
        if (ScaleValue.type(letterSpacing) == 0L) o() else letterSpacing,
        baselineShift ?: e(),
        textGeometricTransform ?: u(),
        localeList ?: p(),
        if (background == 16L) d() else background,
        textDecoration ?: s(),
        shadow ?: r(),
        mergeTextDecoration(this, platformStyle),
        drawStyle ?: h()
    )
}

/**
 * Returns a for t below 0.5 and b from 0.5 on, so t = 0.5 yields b.
 */
fun <T> lerpDiscrete(a: T, b: T, t: Float): T = if (t < 0.5) a else b

fun lerp(start: q, stop: q, fraction: Float): q {
    val foreground = ForegroundStyleLerp.lerp(start.t(), stop.t(), fraction)
    val fontFamily = lerpDiscrete(start.i(), stop.i(), fraction)
    val fontSize = lerpTextUnit(start.k(), stop.k(), fraction)
    // A null weight on either side is replaced by p.b.g() before blending.
    val fontWeight = FontFamilyLerp.lerp(start.n() ?: p.b.g(), stop.n() ?: p.b.g(), fraction)
    val fontStyle = lerpDiscrete(start.l(), stop.l(), fraction)
    val fontSynthesis = lerpDiscrete(start.m(), stop.m(), fraction)
    val fontFeatureSettings = lerpDiscrete(start.j(), stop.j(), fraction)
    val letterSpacing = lerpTextUnit(start.o(), stop.o(), fraction)
    // A missing baseline shift counts as LineHeight.of(0f). The blended value is boxed again when
    // passed to q.
    val baselineShift = LineHeightLerp.lerp(
        start.e()?.value() ?: LineHeight.of(0f),
        stop.e()?.value() ?: LineHeight.of(0f),
        fraction
    )
    // A missing transform on either side counts as GeometricTransform.none().
    val transform = TextIndentLerp.lerp(
        start.u() ?: GeometricTransform.none(),
        stop.u() ?: GeometricTransform.none(),
        fraction
    )
    val localeList = lerpDiscrete(start.p(), stop.p(), fraction)
    val background = ColorParser.lerp(start.d(), stop.d(), fraction)
    val decoration = lerpDiscrete(start.s(), stop.s(), fraction)
    val shadow = lerpParagraphStyle(start.r(), stop.r(), fraction)
    val platformStyle = lerpTextDecoration(start.q(), stop.q(), fraction)
    val drawStyle = lerpDiscrete(start.h(), stop.h(), fraction)
    return q(
        foreground,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        LineHeight.box(baselineShift),
        transform,
        localeList,
        background,
        decoration,
        shadow,
        platformStyle,
        drawStyle
    )
}

/** Interpolates when both units are specified, otherwise picks one of them. */
fun lerpTextUnit(a: Long, b: Long, t: Float): Long {
    // For example, with a unspecified, b = 20 sp and t = 0.3, the result is the unspecified a; at
    // t = 0.7 it is 20 sp.
    return if (ScaleValue.type(a) == 0L || ScaleValue.type(b) == 0L) {
        lerpDiscrete(ScaleValue.box(a), ScaleValue.box(b), t).unbox()
    } else {
        TextUnitFactory.lerp(a, b, t)
    }
}

fun lerpTextDecoration(
    a: PlatformStyle?,
    b: PlatformStyle?,
    t: Float
): PlatformStyle? {
    // Returns null only when both sides are null. A single null side blends from or to
    // PlatformStyle.defaultStyle().
    if (a == null && b == null) return null
    return PlatformStyleLerp.lerp(a ?: PlatformStyle.defaultStyle(), b ?: PlatformStyle.defaultStyle(), t)
}

/**
 * Without an old platform style, the new one is taken as is, even when it is null. Otherwise the
 * new style is layered over the old one with combine, and a null new style, or a null combine
 * result, leaves the old one.
 */
fun mergeTextDecoration(
    old: q,
    newDecoration: PlatformStyle?
): PlatformStyle? = if (old.q() == null) {
    newDecoration
} else {
    newDecoration?.let { old.q()?.combine(it) } ?: old.q()
}

/**
 * Without the flag, a missing shadow is replaced by a default one; with it, a missing
 * shadow fades from or to a transparent copy of the other one.
 */
fun lerpParagraphStyle(
    a: TextShadow?,
    b: TextShadow?,
    t: Float
): TextShadow? = if (!DebugFlags.enabled) {
    ShadowLerp.lerp(
        a ?: TextShadow(),
        b ?: TextShadow(),
        t
    )
} else {
    when {
        a == null && b == null -> null
        // For example, with a null and t = 0, the result is a fully transparent copy of b, so the
        // shadow fades in as t grows.
        a == null -> ShadowLerp.lerp(b!!.zeroPadded(), b, t)
        b == null -> ShadowLerp.lerp(a, a.zeroPadded(), t)
        else -> ShadowLerp.lerp(a, b, t)
    }
}

/**
 * Every set field is kept. Otherwise font size becomes 14 sp, letter spacing 0 sp, background
 * defaultColor, feature settings "", locales the current ones, decoration and shadow none, and
 * draw style FillStyle. A NaN baseline shift also becomes LineHeight.none(), and the platform
 * style q() is copied unchanged.
 */
fun q.withDefaults(): q =
    q(
        t().orElse(::getDefaultPlatformSpanStyle),
        if (ScaleValue.type(k()) == 0L) {
            defaultFontSize
        } else {
            k()
        },
        n() ?: p.b.g(),
        m.c(l()?.i() ?: m.b.b()),
        n.e(m()?.m() ?: n.b.a()),
        i() ?: e.b.a(),
        j() ?: "",
        if (ScaleValue.type(o()) == 0L) {
            zeroFontSize
        } else {
            o()
        },
        LineHeight.box(
            (e()?.value() ?: LineHeight.none()).let { if (it.isNaN()) LineHeight.none() else it }
        ),
        u() ?: GeometricTransform.none(),
        p() ?: Locales.current(),
        if (d() == 16L) {
            defaultColor
        } else {
            d()
        },
        s() ?: Decoration.none(),
        r() ?: TextShadow.none(),
        q(),
        h() ?: FillStyle
    )
