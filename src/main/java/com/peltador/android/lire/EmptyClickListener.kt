/*
 * Provides a click listener that ignores every click on any view.
 */
package com.peltador.android.lire

import android.view.View

/**
 * Holds no state, so one shared instance can serve many views.
 */
internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //intentionally empty
    }

}
