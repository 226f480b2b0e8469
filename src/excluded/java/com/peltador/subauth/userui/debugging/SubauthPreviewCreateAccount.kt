/*
 * Debug preference whose tap opens the create-account preview screen through the shared navigator,
 * passing both action flags inherited from SubauthPreview.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.util.AttributeSet
import unnamed.AttrResources

class SubauthPreviewCreateAccount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrResources.preferenceStyle,
    defStyleRes: Int = 0
) : SubauthPreview(context, attrs, defStyleAttr, defStyleRes) {
    init {
        title = "Preview Subauth Create Account Screen"
    }

    override fun onClick() {
        // Both flags are always true, as declared in SubauthPreview.
        PreviewLireActivity.navigator.openCreateAccount(
            context,
            hasPrimaryAction,
            hasSecondaryAction
        )
    }
}
