/*
 * Debug preference whose tap opens the email-first preview screen by calling openMain on the
 * shared navigator.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.util.AttributeSet
import unnamed.AttrResources

class SubauthPreviewMainLire @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrResources.preferenceStyle,
    defStyleRes: Int = 0
) : SubauthPreview(context, attrs, defStyleAttr, defStyleRes) {
    init {
        title = "Preview Email First Screen"
    }

    override fun onClick() {
        // Only the primary-action flag is passed, and it is always true.
        PreviewLireActivity.navigator.openMain(context, hasPrimaryAction)
    }
}
