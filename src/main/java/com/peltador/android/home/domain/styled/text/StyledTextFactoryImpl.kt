/*
 * Builds styled text by laying Android spans over Spannable text, with colour, size, font, spacing
 * and alignment taken from a Visibility.Visible style and scaled by the view context. Single
 * strings and bullet lists both end in buildStyledText. That method sets each span across the
 * whole text and by default wraps the result as PrecomputedTextCompat. The bullet path first adds
 * per-bullet spans and then runs the base pass.
 */
package com.peltador.android.home.domain.styled.text

import android.app.Application
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import com.peltador.android.designsystem.text.BulletLeadingMarginSpan
import com.peltador.android.designsystem.text.ConditionalLineHeightSpan
import com.peltador.android.designsystem.text.CustomTypefaceSpan
import com.peltador.android.designsystem.text.LetterSpacingSpan
import com.peltador.android.designsystem.text.TextSizeSpan
import com.peltador.android.designsystem.text.TextSpanFactory
import com.peltador.android.home.domain.StringResourceIds
import unnamed.ProgramViewContext
import com.peltador.android.home.ui.styles.Visibility
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.TimeStampUtil
import org.threeten.bp.Instant
import unnamed.FontResources

@Suppress("DEPRECATION")
class StyledTextFactoryImpl(
    private val context: Application,
    private val timeStampUtil: TimeStampUtil
) : StyledTextFactory {
    /**
     * The metrics are read once from a text view built on the application context, and every text
     * precomputed here is measured with them.
     */
    private val textMetricsParams = AppCompatTextView(context).textMetricsParamsCompat

    /**
     * A fresh SpannableString is made on each call, so the spans set later never touch another
     * result's text.
     */
    override fun create(text: String, style: Visibility.Visible, viewContext: ProgramViewContext, precompute: Boolean, viewed: Boolean): StyledText {
        return buildStyledText(SpannableString(text), style, viewContext, viewed, precompute)
    }

    /**
     * Converts the threeten Instant to java.time through epoch milliseconds, so sub-millisecond
     * precision is dropped before the full relative formatting.
     */
    override fun formatTimestamp(instant: Instant): String =
        timeStampUtil.relativeTimestamp(java.time.Instant.ofEpochMilli(instant.toEpochMilli()), TimeStampUtil.RelativeTimestampType.FULL)

    override fun concatTexts(styledTexts: List<StyledText.Visible>): CharSequence {
        var text = SpannableStringBuilder()
        for (styledText in styledTexts) {
            // Each piece's spans are copied along with its characters, so every piece keeps its
            // own styling inside the joined text.
            text = text.append(styledText.text)
        }
        return text
    }

    override fun createBullets(bullets: List<String>, style: Visibility, viewContext: ProgramViewContext, viewed: Boolean): StyledText =
        if (style is Visibility.Visible) {
            val basicText = SpannableStringBuilder()
            bullets.forEachIndexed { index, text ->
                if (index > 0) {
                    appendFontSize(basicText, style, viewContext)
                }
                // Records where this bullet starts, so its spans cover only its own text and
                // trailing newline.
                val spannableStartIndex = basicText.length
                // Every bullet except the last ends in a newline; for ["a","b"] the text is "a\nb"
                // plus any spacing inserted before "b".
                if (index == bullets.size - 1) {
                    basicText.append(text)
                } else {
                    basicText.appendLine(text)
                }
                val bulletIndent = style.bulletIndent
                val bulletCharacter = style.bulletCharacter
                // Without both an indent and a character, neither the bullet span nor the
                // per-bullet line height is set.
                if (bulletIndent != null && bulletCharacter != null) {
                    basicText.setSpan(
                        BulletLeadingMarginSpan(
                            bulletChar = bulletCharacter,
                            indent = DeviceUtils.toPixelSize(bulletIndent),
                            bulletTextSize = DeviceUtils.toPixelSize(style.size),
                            bulletColor = style.colorFor(viewed)
                        ),
                        spannableStartIndex,
                        basicText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    style.lineHeight?.let { height ->
                        basicText.setSpan(
                            ConditionalLineHeightSpan(viewContext.scaledPixels(height.toFloat())),
                            spannableStartIndex,
                            basicText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // the line height was already set per bullet above
            buildStyledText(
                spannable = basicText,
                style = style.copy(lineHeight = null),
                viewContext = viewContext,
                viewed = viewed
            ).let {
                // Puts back the caller's full style, including lineHeight, on the returned value.
                if (it is StyledText.Visible) it.copy(style = style) else it
            }
        } else {
            StyledText.Empty
        }

    override fun paidPostSlug(): String = context.getString(StringResourceIds.home_paid_post_slug)

    override fun advertisingSlug(): String = context.getString(StringResourceIds.home_advertising_slug)

    /**
     * Narrows the interface's CharSequence return type to PrecomputedTextCompat.
     */
    override fun createPrecomputed(charSequence: CharSequence): PrecomputedTextCompat {
        return PrecomputedTextCompat.create(charSequence, textMetricsParams)
    }

    private fun buildStyledText(
        spannable: Spannable,
        style: Visibility.Visible,
        viewContext: ProgramViewContext,
        viewed: Boolean,
        precompute: Boolean = true
    ): StyledText {
        // The colour depends on the viewed flag through colorFor, and the size is scaled into
        // pixels by the view context.
        spannable.applySpan(ForegroundColorSpan(style.colorFor(viewed)))
        spannable.applySpan(TextSizeSpan(viewContext.scaledPixels(style.size)))
        // A font span is added only when a font resource is found for the style's font.
        FontResources.fontResIdFor(style.font)?.let {
            spannable.applySpan(CustomTypefaceSpan(context, it))
        }
        style.letterSpacing?.let {
            // Letter spacing is multiplied by the current scale but is not converted to pixels,
            // unlike size and line height.
            spannable.applySpan(LetterSpacingSpan(it.toFloat() * viewContext.currentScale))
        }
        style.lineHeight?.let {
            spannable.applySpan(ConditionalLineHeightSpan(viewContext.scaledPixels(it.toFloat())))
        }
        style.alignment.alignment().let {
            spannable.applySpan(AlignmentSpan.Standard(it))
        }
        return StyledText.Visible(
            text = if (precompute) createPrecomputed(spannable) else spannable,
            style = style
        )
    }

    /**
     * Exclusive-exclusive flags mean text inserted later at either edge is not covered, so a span
     * stays on the characters present when it was set.
     */
    private fun Spannable.applySpan(span: Any) {
        setSpan(
            span,
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Despite its name, this method only appends paragraph spacing, and nothing is added when
     * paragraphSpacing is null.
     */
    private fun appendFontSize(basicText: SpannableStringBuilder, style: Visibility.Visible, viewContext: ProgramViewContext) {
        style.paragraphSpacing?.let {
            TextSpanFactory.appendLineHeightSpan(basicText, viewContext.scaledPixels(it.toFloat()))
        }
    }

    /**
     * "right" maps to ALIGN_OPPOSITE, which is the right edge in left-to-right text. Any value
     * other than "right" or "center", including "left", falls back to ALIGN_NORMAL.
     */
    private fun String.alignment() = when (this) {
        "right" -> Layout.Alignment.ALIGN_OPPOSITE
        "center" -> Layout.Alignment.ALIGN_CENTER
        else -> Layout.Alignment.ALIGN_NORMAL
    }

    /**
     * Converts to pixels first, then applies the view scale and truncates; if DeviceUtils yields
     * 32 and the scale is 1.5, the result is 48.
     */
    private fun ProgramViewContext.scaledPixels(value: Float): Int {
        return (DeviceUtils.toPixels(value) * currentScale).toInt()
    }
}
