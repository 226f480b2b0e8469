/*
 * A FrameLayout button that shows either text or an icon, and can switch to an animated dots
 * indicator or a check image. The constructor reads the text and icon attributes and inflates the
 * icon layout when an icon is set, or the text layout otherwise. It also records the starting
 * background. setState picks a loading, checked or idle look, starting or stopping the
 * AnimationDrawable on the shared indicator ImageView.
 */
package com.peltador.android.dailyfive.util

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.peltador.android.dailyfive.R
import com.peltador.android.dailyfive.databinding.DotsLoadingIndicatorBinding
import com.peltador.android.dailyfive.databinding.DotsProgressButtonBinding
import androidx.core.view.isVisible

class DotsProgressButton @JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val text: String?
    @DrawableRes private val icon: Int?
    private val indicator: ImageView
    // This is null when the icon layout is inflated, because that layout has no text view, so
    // every use goes through a safe call.
    private val textView: TextView?
    private val defaultBackground: Drawable?

    private fun readAttributes(set: AttributeSet?): Pair<String?, Int?> {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.DotsProgressButton)

        var text: String? = null
        var icon: Int? = null

        // Only attributes actually set in XML are visited, so text and icon stay null when they
        // are absent.
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)

            when (index) {
                R.styleable.DotsProgressButton_text -> text = typedArray.getString(index)
                // An icon attribute that is not a resource reference yields 0 rather than null, so
                // the icon layout is still chosen and shows no image.
                R.styleable.DotsProgressButton_icon -> icon = typedArray.getResourceId(index, 0)
            }
        }
        // The TypedArray must be recycled after reading and must not be used afterwards.
        typedArray.recycle()
        return text to icon
    }

    init {
        val (t, i) = readAttributes(attrs)
        text = t
        icon = i

        if (i != null) {
            with(DotsLoadingIndicatorBinding.inflate(LayoutInflater.from(context), this, true)) {
                indicator = this.root
                indicator.setImageResource(i)
                textView = null
            }
        } else {
            with(DotsProgressButtonBinding.inflate(LayoutInflater.from(context), this)) {
                indicator = this.dotsLoadingIndicator.root
                textView = this.buttonText
                textView.text = text
            }
        }
        // This is captured after inflation so that setState can restore it after the loading state
        // clears the background.
        defaultBackground = background
    }

    private fun startAnimation() {
        // Setting the drawable on every start replaces any icon or check image. The cast throws if
        // loading_animation is not an AnimationDrawable.
        indicator.setImageResource(R.drawable.loading_animation)
        val drawable = indicator.drawable

        (drawable as AnimationDrawable).start()
    }

    private fun stopAnimation() {
        val drawable = indicator.drawable
        // This check is needed because the indicator may hold a static icon or check image rather
        // than the animation.
        if (drawable is AnimationDrawable) {
            drawable.stop()
        }
    }

    fun setState(isLoading: Boolean, isChecked: Boolean) {
        // Loading takes priority: setState(true, true) shows the loading look and ignores
        // isChecked.
        when {
            isLoading -> {
                background = null
                isSelected = false
                textView?.isVisible = true
                indicator.visibility = View.VISIBLE
                startAnimation()
            }
            isChecked -> {
                background = defaultBackground
                isSelected = true
                textView?.isVisible = true
                indicator.visibility = View.VISIBLE
                indicator.setImageResource(R.drawable.daily_five_check_button)
                stopAnimation()
            }
            else -> {
                background = defaultBackground
                isSelected = false
                // Idle icon buttons restore their own icon. Text buttons hide the indicator and
                // leave only the text visible.
                if (icon != null) {
                    indicator.setImageResource(icon)
                    indicator.visibility = View.VISIBLE
                } else {
                    textView?.isVisible = true
                    indicator.visibility = View.GONE
                }
                stopAnimation()
            }
        }
    }
}
