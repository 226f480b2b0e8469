/*
 * Stateless helpers that convert style values given in dp to pixels through DeviceUtils.dpToPx and
 * write them onto views. applyStyle chains background, margins and, for CornerRadiusStyle,
 * padding. Size, margin and divider helpers change the existing layoutParams object in place,
 * which is why some of them call requestLayout afterwards.
 */
package com.peltador.android.home.ui.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.android.home.ui.styles.CornerRadiusStyle
import com.peltador.android.home.ui.styles.DividerAlignment
import com.peltador.android.home.ui.styles.DividerConfig
import com.peltador.android.home.ui.styles.ExtendedSpacingStyle
import com.peltador.android.home.ui.styles.Visibility
import com.peltador.android.utils.DeviceUtils

object ViewStyler {
    /**
     * Only ConstraintLayout params carry horizontalBias; with any other parent the call does
     * nothing.
     */
    private fun applyAlignment(view: View, alignment: DividerAlignment) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams
        params?.horizontalBias = alignment.bias
    }

    fun applyBackground(view: View, style: ExtendedSpacingStyle) {
        // A radius is read only when the style is also a Visibility.Visible; a null, zero or
        // negative radius falls back to a flat background colour.
        val radius = (style as? Visibility.Visible)?.cornerRadius
        if (radius != null && radius > 0f) {
            view.background = GradientDrawable().apply {
                setColor(style.backgroundColor)
                cornerRadius = DeviceUtils.dpToPx(radius).toFloat()
            }
        } else {
            view.setBackgroundColor(style.backgroundColor)
        }
    }

    fun applyStyle(view: View, style: ExtendedSpacingStyle) {
        applyBackground(view, style)
        // Margins are passed in left, top, right, bottom order to match applyMargins.
        applyMargins(
            view, style.marginLeft, style.marginTop,
            style.marginRight, style.marginBottom
        )
        if (style is CornerRadiusStyle) {
            applyPadding(
                view, style.paddingTopStart, style.paddingTopEnd,
                style.paddingBottomEnd, style.paddingBottomStart
            )
        }
    }

    fun applyDivider(view: View, dividerConfig: DividerConfig) {
        // A zero-thickness divider is hidden, and its colour and size are left untouched.
        if (!dividerConfig.isZeroThickness) {
            view.visibility = View.VISIBLE
            view.setBackgroundColor(dividerConfig.color)
            view.layoutParams.height = DeviceUtils.dpToPx(dividerConfig.thickness)
            // A null length leaves the current width as it is.
            dividerConfig.length?.toFloat()?.let {
                view.layoutParams.width = DeviceUtils.dpToPx(it)
            }
            applyAlignment(view, dividerConfig.alignment)
        } else {
            view.visibility = View.GONE
        }
    }

    fun applyIcon(view: ImageView, iconVisibility: Visibility.Visible? = null) {
        // A null argument hides the icon; when one is given the tint always uses the light-mode
        // colour.
        view.visibility = if (iconVisibility != null) View.VISIBLE else View.GONE
        iconVisibility?.let { applyTint(view, it.colorFor(darkMode = false)) }
    }

    fun applyMargins(
        view: View,
        left: Float = 0f,
        top: Float = 0f,
        right: Float = 0f,
        bottom: Float = 0f
    ) {
        val params = view.layoutParams
        // When the parent gives no margin params, the same values become padding. requestLayout is
        // needed because the params are changed in place rather than set again.
        if (params is ViewGroup.MarginLayoutParams) {
            params.leftMargin = DeviceUtils.dpToPx(left)
            params.rightMargin = DeviceUtils.dpToPx(right)
            params.topMargin = DeviceUtils.dpToPx(top)
            params.bottomMargin = DeviceUtils.dpToPx(bottom)
            view.requestLayout()
        } else {
            view.setPadding(
                DeviceUtils.dpToPx(left),
                DeviceUtils.dpToPx(top),
                DeviceUtils.dpToPx(right),
                DeviceUtils.dpToPx(bottom)
            )
        }
    }

    fun applyPadding(
        view: View,
        topStart: Float = 0f,
        topEnd: Float = 0f,
        bottomEnd: Float = 0f,
        bottomStart: Float = 0f
    ) {
        view.setPadding(
            DeviceUtils.dpToPx(topStart),
            DeviceUtils.dpToPx(topEnd),
            DeviceUtils.dpToPx(bottomEnd),
            DeviceUtils.dpToPx(bottomStart)
        )
    }

    fun applySize(view: View, width: Float?, height: Float?) {
        view.layoutParams.apply {
            // A null dimension becomes WRAP_CONTENT; for example, applySize(v, 24f, null) sets the
            // width to dpToPx(24f) and lets the height wrap.
            this.width = width?.let { DeviceUtils.dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            this.height = height?.let { DeviceUtils.dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.requestLayout()
    }

    fun applyTint(view: ImageView, color: Int) {
        view.setColorFilter(color)
    }
}
