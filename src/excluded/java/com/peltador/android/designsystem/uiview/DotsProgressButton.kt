/*
 * A FrameLayout button shows either an icon or a text label with a dots indicator, and switches
 * between loading, checked and idle looks. The init block reads the text and icon attributes. It
 * inflates the icon layout when an icon is given and the text layout otherwise, then keeps the
 * starting background. updateState drives every later change: loading clears the background and
 * runs the frame animation, checked restores the background and shows a check mark, and idle
 * restores the icon or hides the indicator.
 */
package com.peltador.android.designsystem.uiview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.peltador.android.designsystem.R
import unnamed.DotsLoadingIndicatorBinding
import unnamed.DotsProgressButtonBinding
import unnamed.setInvisible
import unnamed.setVisible

class DotsProgressButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    private val iconView: ImageView
    private val text: String?
    private val iconResId: Int?
    private val textView: TextView?
    private val defaultBackground: Drawable?

    init {
        // An icon attribute that is present but not a resource comes back as 0, not null, so icon
        // mode is still chosen.
        val (t, res) = parseAttributes(attributeSet)
        text = t
        iconResId = res

        if (iconResId != null) {
            val iconBinding = DotsLoadingIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
            iconView = iconBinding.root
            iconView.setImageResource(iconResId)
            textView = null
        } else {
            val textBinding = DotsProgressButtonBinding.inflate(LayoutInflater.from(context), this)
            iconView = textBinding.dotsLoadingIndicator.root
            textView = textBinding.textView.apply { this.text = this@DotsProgressButton.text }
        }

        // This is read after inflation, so it holds the background applied from XML. updateState
        // needs it to restore what loading clears.
        defaultBackground = this.background
    }

    private fun parseAttributes(attributeSet: AttributeSet?): Pair<String?, Int?> {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.DotsProgressButton)
        var text: String? = null
        var icon: Int? = null
        (0 until ta.indexCount).forEach { i ->
            ta.getIndex(i).let {
                when (it) {
                    R.styleable.DotsProgressButton_text -> text = ta.getString(it)
                    R.styleable.DotsProgressButton_icon -> icon = ta.getResourceId(it, 0)
                }
            }
        }
        // All reads must finish before the TypedArray is recycled.
        ta.recycle()
        return Pair(text, icon)
    }

    private fun startLoading() {
        // The cast throws unless this resource inflates to an AnimationDrawable.
        iconView.setImageResource(R.drawable.loading_animation)
        (iconView.drawable as AnimationDrawable).start()
    }

    private fun stopLoading() {
        (iconView.drawable as? AnimationDrawable)?.stop()
    }

    fun updateState(isLoading: Boolean, isChecked: Boolean) {
        // Loading takes precedence, so updateState(true, true) shows the loading look.
        if (isLoading) {
            background = null
            isSelected = false

            textView?.setVisible(true)
            iconView.visibility = View.VISIBLE
            startLoading()
        } else if (isChecked) {
            background = defaultBackground
            isSelected = true

            textView?.setVisible(true)
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(R.drawable.check_button)
            stopLoading()
        } else {
            background = defaultBackground
            isSelected = false

            if (iconResId != null) {
                iconView.setImageResource(iconResId)
                iconView.visibility = View.VISIBLE
            } else {
                // In text mode the idle state shows the text and hides the indicator.
                textView?.setVisible(true)
                iconView.visibility = View.GONE
            }
            stopLoading()
        }
    }
}
