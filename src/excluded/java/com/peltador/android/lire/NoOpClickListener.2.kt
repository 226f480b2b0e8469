/*
 * Singleton click listener whose handler does nothing, so clicks are ignored.
 */
package com.peltador.android.lire

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    /**
     * The nullable view argument is never read.
     */
    override fun onClick(view: View?) {
    }
}
