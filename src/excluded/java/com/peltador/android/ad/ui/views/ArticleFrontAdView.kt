/*
 * Hosts a single ad view and paints text and colored bands around it. Every addView overload
 * enforces the one-child limit and reads the child's tag to decide whether the top slug is
 * suppressed. That flag then drives three steps: onMeasure decides whether to reserve the top and
 * bottom spacing bands, onLayout places the child below the top band or at the very top, and
 * onDraw decides whether the slug text is painted. The background and debug-label setters only
 * store state and request a redraw. The presenter is destroyed when the view leaves the window.
 */
package com.peltador.android.ad.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltador.android.ad.R
import com.peltador.android.ad.ui.presenter.ArticleFrontAdPresenter
import kotlin.math.absoluteValue
import unnamed.Logger as AppLogger
import androidx.core.content.ContextCompat
import unnamed.DfpAdView
import unnamed.FontCallbackHolder

class ArticleFrontAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), AdView {

    private var presenter: ArticleFrontAdPresenter? = null

    /**
     * Recomputed on every add; clearAd leaves it unchanged until the next child is added.
     */
    private var suppressSlug = false

    /**
     * Hides the ad slug when the hosted ad view is tagged to suppress it.
     */
    private fun checkSuppressSlug(child: View) {
        // The tag must equal Boolean true; a missing tag, any other value, or a child that is not
        // a DfpAdView leaves the slug shown.
        suppressSlug = child is DfpAdView && child.getTag(R.id.dfp_suppress_slug) == true
    }

    override fun clearAd() {
        // With no child, onMeasure reports zero height and onDraw paints nothing.
        removeAllViews()
    }

    override fun setAd(publisherAdView: DfpAdView) {
        addView(publisherAdView)
    }

    override fun addView(child: View) {
        // If a child is already present this throws IllegalStateException, so clearAd must run
        // before a new ad is set.
        check(childCount <= 0) { "ArticleFrontAdView can host only one direct child" }
        checkSuppressSlug(child)
        super.addView(child)
    }

    override fun addView(child: View, index: Int) {
        check(childCount <= 0) { "ArticleFrontAdView can host only one direct child" }
        checkSuppressSlug(child)
        super.addView(child, index)
    }

    override fun addView(child: View, index: Int, params: LayoutParams) {
        check(childCount <= 0) { "ArticleFrontAdView can host only one direct child" }
        checkSuppressSlug(child)
        // Detaches a child still owned by another parent, which the framework would otherwise
        // reject, and logs the event as an exception; only this overload does so.
        if (child.parent is ViewGroup) {
            (child.parent as ViewGroup).removeView(child)
            AppLogger.logException(
                IllegalStateException("child already has a parent, removing before call to addView.")
            )
        }
        super.addView(child, index, params)
    }

    override fun addView(child: View, params: LayoutParams) {
        check(childCount <= 0) { "ArticleFrontAdView can host only one direct child" }
        checkSuppressSlug(child)
        super.addView(child, params)
    }

    private var labelText: String? = null

    override fun setAdView(debugTextView: View) {
        // Only a TextView is read, and its text is copied once, so later edits to it are not
        // shown; other view types are ignored.
        if (debugTextView is TextView) {
            labelText = debugTextView.text.toString()
            postInvalidate()
        }
    }

    /**
     * -1 means unset and skips the matching rectangle in onDraw; because -1 is also opaque white
     * as an ARGB int, white cannot be used for either background.
     */
    private var adContainerBackground = -1
    private var adLabelBackground = -1

    /**
     * Shared by the container band, the label background and the debug label, so onDraw sets its
     * color before each use.
     */
    private val labelPaint = Paint()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        val fontSize = resources.getDimensionPixelSize(R.dimen.ad_label_font_size).toFloat()
        val typeface = FontCallbackHolder.getFont(context, R.font.font_franklin_medium)
        labelPaint.apply {
            textSize = fontSize
            setTypeface(typeface)
            textAlign = Paint.Align.CENTER
        }

        textPaint.apply {
            textSize = fontSize
            color = ContextCompat.getColor(context, R.color.ds_gray88)
            textAlign = Paint.Align.CENTER
            setTypeface(typeface)
            letterSpacing = 0.16f
        }

        // ViewGroups skip onDraw by default; without this no slug, label or band would be painted.
        setWillNotDraw(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs only if setPresenter was called before the view is detached.
        presenter?.onDestroy()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (childCount > 0) {
            // When set, fills the full width from 4px above to 4px below the child.
            if (adContainerBackground != -1) {
                val child = getChildAt(0)
                labelPaint.color = adContainerBackground
                canvas.drawRect(
                    0f,
                    child.top - 4f,
                    width.toFloat(),
                    child.bottom + 4f,
                    labelPaint
                )
            }

            val postTitle = labelText
            if (postTitle?.isNotEmpty() == true) {
                val bounds = Rect()
                val embeddedTitle = embeddedTitle
                labelPaint.getTextBounds(
                    embeddedTitle,
                    0,
                    embeddedTitle.length,
                    bounds
                )
                val child = getChildAt(0)
                labelPaint.color = Color.BLACK
                canvas.drawText(
                    postTitle,
                    width / 2.0f,
                    child.bottom + bottomSpacing / 2.0f - (labelPaint.descent() + labelPaint.ascent()) / 2f,
                    labelPaint
                )
            }

            if (adLabelBackground != -1) {
                val bounds = Rect()
                val embeddedTitle = embeddedTitle
                labelPaint.getTextBounds(
                    embeddedTitle,
                    0,
                    embeddedTitle.length,
                    bounds
                )
                // This is the shift that moves the text bounds' center to the view's center; for
                // example, width 1080 and bounds 0..100 give a shift of 490.
                val centerX =
                    width / 2.0f - bounds.centerX()
                // The rectangle widens by topSpacing/2 on each side: with topSpacing 40, the
                // bounds 0..100 become 470..610.
                bounds.left += (centerX - topSpacing / 2.0f).toInt()
                bounds.right += (centerX + topSpacing / 2.0f).toInt()
                val halfTextHeight: Float =
                    bounds.height().absoluteValue / 2f
                // Vertically the rectangle is centered in the top band with 4px padding; a text
                // height of 20 and topSpacing 40 give 6..34.
                bounds.top = (topSpacing / 2f - halfTextHeight).toInt() - 4
                bounds.bottom = (topSpacing / 2f + halfTextHeight).toInt() + 4
                labelPaint.color = adLabelBackground
                canvas.drawRect(bounds, labelPaint)
            }

            // Drawn after the label background so the slug text sits on top of it.
            if (!suppressSlug) {
                canvas.drawText(
                    embeddedTitle,
                    width / 2.0f,
                    topSpacing / 2f - (textPaint.descent() + textPaint.ascent()) / 2f,
                    textPaint
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) { // Center children horizontally below the slug.
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val width = child.measuredWidth
                val height = child.measuredHeight
                // Example: a 1080px-wide view and a 320px child give left 380.
                val left: Int = ((r - l - width) / 2.0f).toInt()
                // Without a slug the child starts at the top edge, matching onMeasure, which then
                // reserves neither band.
                val top = if (suppressSlug) 0 else topSpacing
                child.layout(left, top, left + width, top + height)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes from the default ViewGroup measurement; only the height is computed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var totalHeight = 0
        val childCount = childCount
        val width = measuredWidth

        if (childCount > 0) {
            // When the slug is suppressed, both bands are dropped, including the bottom one that
            // holds the debug label.
            if (!suppressSlug) {
                totalHeight += topSpacing
                totalHeight += bottomSpacing
            }
            // The child may be no wider than this view and chooses its own height.
            val childWidthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST)
            val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChild(child, childWidthSpec, childHeightSpec)
                totalHeight += child.measuredHeight
            }
        }

        // Example: with the slug shown, topSpacing 40, a 250px child and bottomSpacing 30 give a
        // height of 320.
        setMeasuredDimension(width, totalHeight)
    }

    override fun setAdContainerBackground(clrAd: Int) {
        adContainerBackground = clrAd
        postInvalidate()
    }

    override fun setAdLabelBackground(labelBg: Int) {
        adLabelBackground = labelBg
        postInvalidate()
    }

    private val embeddedTitle = context.getString(R.string.ad_embedded_title)
    /**
     * This is the band at the top that holds the slug and its background; onLayout offsets the
     * child by it.
     */
    private val topSpacing =
        resources.getDimensionPixelSize(R.dimen.ad_article_front_row_top_spacing)
    /**
     * This is the band below the child where the debug label text is centered.
     */
    private val bottomSpacing =
        resources.getDimensionPixelSize(R.dimen.ad_article_front_row_bottom_spacing)

    override fun setPresenter(adPresenter: ArticleFrontAdPresenter) {
        presenter = adPresenter
    }

    companion object
}
