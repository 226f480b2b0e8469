/*
 * Shows a two-option radio toggle between "all access" and "basic", with an accent-colored bar
 * under the checked option. configure stores the order and default flags and then runs setUp,
 * which must come first because it reads the colors and sizes and builds the buttons. Each check
 * change sends the new all-access state to subscribers of getClicks and animates the bar between
 * the left and right halves. The animator's fraction is the shared state: onDraw turns it into the
 * bar's position, and saved state restores it directly.
 */
package com.peltador.android.productlanding

import com.peltador.android.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import unnamed.DimenRes
import androidx.core.content.res.ResourcesCompat
import unnamed.FontRes
import unnamed.ToggleTextModel

class ProductLandingBundleToggle(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {
    private var defaultTextColor: Int = 0
    private var accentColor: Int = 0
    private var indicatorHeight: Float = 0.toFloat()
    var allAccessButton: RadioButton? = null
    var basicButton: RadioButton? = null
    var allAccessFirst = false
    var allAccessDefault = false

    private val clickSubject = BehaviorSubject.create<Boolean>()

    /**
     * A fraction of 0 puts the bar under the left half and 1 puts it under the right half; start
     * moves it toward 1 and reverse moves it toward 0.
     */
    private val indicatorAnimator =
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 150
            interpolator = LinearInterpolator()
        }

    /**
     * accentColor is still 0 at this point, so setUp sets the real paint color again.
     */
    private val indicatorPaint = Paint().apply {
        color = accentColor
    }

    private fun createButton(labelRes: Int, id: Int) =
        RadioButton(context).apply {
            this.id = id
            gravity = Gravity.CENTER
            setButtonDrawable(null)
            background = null
            with(resources) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, getDimension(DimenRes.product_landing_toggle_text_size)
                )
            }
            text = context.getString(labelRes)
            // The left button starts checked: all access when allAccessFirst is true, basic
            // otherwise.
            isChecked = if (allAccessFirst) id == R.id.allAccessButton else id == R.id.basicButton
            typeface = ResourcesCompat.getFont(context, FontRes.font_franklin_medium)
            // Accent goes to all access when allAccessDefault is true and to basic otherwise,
            // whatever the starting check.
            setTextColor(
                when {
                    id == R.id.allAccessButton && allAccessDefault -> accentColor
                    id == R.id.allAccessButton && !allAccessDefault -> defaultTextColor
                    id == R.id.basicButton && allAccessDefault -> defaultTextColor
                    else -> accentColor
                }
            )
            minimumHeight = resources.getDimensionPixelSize(DimenRes.product_landing_toggle_button_height)
        }

    val isAllAccessChecked: Boolean
        get() = checkedRadioButtonId == R.id.allAccessButton

    private fun addButtons() {
        allAccessButton = createButton(com.peltador.android.R.string.all_access, R.id.allAccessButton)
        basicButton = createButton(com.peltador.android.R.string.basic, R.id.basicButton)

        if (allAccessFirst) {
            addView(allAccessButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(basicButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        } else {
            addView(basicButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(allAccessButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }

        // On every animation frame, both text colors follow the current check, and the view
        // redraws so the bar moves.
        val updater = ValueAnimator.AnimatorUpdateListener {
            basicButton?.setTextColor(if (isAllAccessChecked) defaultTextColor else accentColor)
            allAccessButton?.setTextColor(if (isAllAccessChecked) accentColor else defaultTextColor)
            postInvalidate()
        }
        indicatorAnimator.addUpdateListener(updater)
    }

    fun setUp() {
        // These reads must happen before addButtons, because createButton uses the colors when the
        // buttons are built.
        defaultTextColor = context.getColor(R.color.plp_toggle_default_text_color)
        accentColor = context.getColor(R.color.product_landing_basic)
        indicatorHeight = context.resources.getDimension(DimenRes.product_landing_toggle_indicator_height)
        indicatorPaint.color = accentColor

        orientation = HORIZONTAL
        // A ViewGroup skips onDraw by default; the indicator bar needs it to run.
        setWillNotDraw(false)

        addButtons()

        setOnCheckedChangeListener { _, checkedId ->
            if (childCount != 2) return@setOnCheckedChangeListener

            clickSubject.onNext(isAllAccessChecked)

            // Slide the indicator toward whichever side the checked button sits on
            when {
                // With all access on the left, checking it sends the bar back toward 0; checking
                // basic sends it toward 1.
                allAccessFirst && isAllAccessChecked -> indicatorAnimator.reverse()
                allAccessFirst && !isAllAccessChecked -> indicatorAnimator.start()
                !allAccessFirst && isAllAccessChecked -> indicatorAnimator.start()
                else -> indicatorAnimator.reverse()
            }


        }
    }

    /**
     * Exposes the subject as a plain Observable, so callers cannot push values into it; new
     * subscribers get the latest state.
     */
    fun getClicks(): Observable<Boolean> = clickSubject.hide()

    /**
     * Checking a button inside the group raises the group's check change, so this emits and
     * animates the same way a tap does.
     */
    fun selectButton(allAccess: Boolean) {
        if (allAccess) {
            allAccessButton?.isChecked = true
        } else {
            basicButton?.isChecked = true
        }

    }

    fun configure(allAccessFirstValue: Boolean, allAccessDefaultValue: Boolean) {
        allAccessFirst = allAccessFirstValue
        allAccessDefault = allAccessDefaultValue
        setUp()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // For example, with a width of 400 and a fraction of 0.5, the bar spans x 100 to 300 along
        // the bottom indicatorHeight pixels.
        val indicatorMax = width / 2.0f
        val indicatorX = indicatorMax * indicatorAnimator.animatedFraction
        val indicatorY = height - indicatorHeight
        canvas.drawRect(indicatorX, indicatorY, indicatorX + indicatorMax, height.toFloat(), indicatorPaint)
    }

    /**
     * Any other state type throws ClassCastException. The indicator jumps straight to an end
     * without animating: 1.0 if the checked button sits on the right, 0.0 otherwise.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        val restoredState = parcelable as ToggleSavedState
        super.onRestoreInstanceState(restoredState.superState)
        // Example: with allAccessFirst true and a saved value of false, basic was checked and sits
        // on the right, so the fraction is 1.0.
        val animatorFraction = if (restoredState.value != allAccessFirst) 1.0f else 0.0f
        indicatorAnimator.currentFraction = animatorFraction
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = ToggleSavedState(superState)
        // Only the all-access flag is stored; the bar position is worked out from it again on
        // restore.
        savedState.value = isAllAccessChecked
        return savedState
    }

    fun setToggleText(model: ToggleTextModel) {
        // Does nothing before setUp has created the buttons.
        basicButton?.text = model.basicText
        allAccessButton?.text = model.allAccessText
    }

    companion object
}
