package com.peltador.android.subauth.login.ui.fragment

import android.view.View

/**
 * Shared stateless instance. Setting it makes a view clickable so it consumes taps.
 */
internal object CreateAccountNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // Intentionally empty: swallows clicks on the inner panel.
    }
}
