package com.peltador.android.lire

import android.view.View

/**
 * Set as a click listener to make a view consume taps without acting on them.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing; the click is only consumed.
    }
}
