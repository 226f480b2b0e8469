package com.peltador.android.eventtracker.validator.inflater

import androidx.annotation.RawRes

/**
 * Loads the validator's script from a raw resource, as is or formatted with arguments.
 */
interface ScriptInflater<T> {
    fun loadScript(@RawRes rawResId: Int): T

    fun formatScript(@RawRes rawResId: Int, vararg scriptArgs: String): T
}
