// Stand-in for the sign-in SDK's UI module entry (the SDK is not served by any registry). Only the
// members the app calls: it is set up over the SDK and the screens' settings; the screens themselves
// are shown through the SDK's user store (its login screen's stand-in signs a non-subscriber in).
package com.peltador.subauth.ui

import android.content.Context
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.subauth.ui.models.SubauthUiParams

class SubauthUi private constructor(
    val subauth: Subauth?,
    val config: Config?,
) {
    /** The sign-in screens' settings, as the SDK takes them from [SubauthUiParams]. */
    class Config(val params: SubauthUiParams)

    class Builder {
        private var subauth: Subauth? = null
        private var config: Config? = null

        fun subauth(subauth: Subauth) = apply { this.subauth = subauth }

        fun config(config: Config) = apply { this.config = config }

        fun build(context: Context): SubauthUi = SubauthUi(subauth, config)
    }
}

fun SubauthUiParams.toConfig(): SubauthUi.Config = SubauthUi.Config(this)
