/*
 * A bottom-sheet bar that shows a pluralised count of followed topics and hides or expands itself
 * depending on that count. attachBehavior needs a CoordinatorLayout parent and must run first, and
 * its result must be passed to setSheetBehavior before setFollowingTopicCount is called, because
 * sheetBehavior is lateinit. The callback it installs pushes the sheet back to expanded whenever a
 * drag starts, so the user cannot swipe it away. setBtnAction wires the action button to a
 * caller-supplied lambda.
 */
package com.peltador.android.follow.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.R

class FollowSnackbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle) {

    private lateinit var sheetBehavior: BottomSheetBehavior<FollowSnackbar>

    init {
        inflate(context, R.layout.follow_view_snackbar, this)
    }

    fun setBtnAction(click: () -> Unit) {
        findViewById<Button>(R.id.actionButton).setOnClickListener(ActionClickListener(click))
    }

    fun setFollowingTopicCount(i: Int) {
        findViewById<TextView>(R.id.topicsTextView).text = getTopicCountText(i)
        // A count of 0 hides the sheet, and every other count, including a negative one, expands
        // it.
        sheetBehavior.state = sheetStateFor(i)
    }

    fun setSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<FollowSnackbar>) {
        sheetBehavior = bottomSheetBehavior
    }

    fun getTopicCountText(i: Int): String {
        // The count is passed twice: once to pick the plural form for the current locale and once
        // as the format argument that fills in the number.
        return resources.getQuantityString(R.plurals.follow_onboarding_following_topics, i, i)
    }

    fun sheetStateFor(i: Int): Int {
        return if (i == 0) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {

        fun attachBehavior(snackbar: FollowSnackbar): BottomSheetBehavior<FollowSnackbar> {
            // BottomSheetBehavior.from needs CoordinatorLayout layout params, so any other parent
            // is rejected here with a clearer message.
            if (snackbar.parent is CoordinatorLayout) {
                val behavior = BottomSheetBehavior.from(snackbar)
                behavior.eg(true)
                // The sheet starts hidden, so nothing shows until a nonzero count expands it.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                behavior.pR(0)

                behavior.setBottomSheetCallback(SheetStateCallback(behavior))

                return behavior
            } else {
                throw IllegalStateException("Parent layout should be a CoordinatorLayout")
            }
        }

        private class ActionClickListener(val action: ()->Unit) : View.OnClickListener {
            override fun onClick(view: View?) {
                action()
            }
        }

        // Keeps the sheet expanded when the user tries to drag it
        private class SheetStateCallback(private val behavior: BottomSheetBehavior<FollowSnackbar>) : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, i: Int) {
                // Only the dragging state is overridden; settling, hidden and collapsed states
                // reached in other ways pass through unchanged.
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, f: Float) {}
        }
    }

}
