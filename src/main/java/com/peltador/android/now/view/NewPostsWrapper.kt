package com.peltador.android.now.view

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import unnamed.ResourceIds

/** The "see new posts" card on the Now screen's motion layout: shown when the list has new dispatches, hidden otherwise. */
class NewPostsWrapper(private val motionLayout: MotionLayout) {
    private val card: View get() = motionLayout.findViewById<View>(ResourceIds.seeNewPostsButton)!!

    fun show() {
        card.visibility = View.VISIBLE
    }

    fun hide() {
        card.visibility = View.GONE
    }
}
