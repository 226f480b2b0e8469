/*
 * Sealed base for the preview preferences, giving each subclass the action flags it passes to the
 * navigator when tapped.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

sealed class SubauthPreview(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : Preference(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Both flags are fixed at true and have no setter, so every subclass passes true.
     */
    val hasPrimaryAction: Boolean = true
    val hasSecondaryAction: Boolean = true
}
