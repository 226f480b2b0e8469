/*
 * Loads a raw resource as text and can fill it in as a format string. formatScript reads the whole
 * resource through loadScript and then formats it. Its text must therefore be a valid
 * String.format pattern.
 */
package com.peltador.android.eventtracker.validator.inflater

import android.content.res.Resources
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.InputStreamReader

class RawResourceInflater(private val resources: Resources) : ScriptInflater<String> {

    override fun loadScript(@RawRes rawResId: Int): String = readRawResource(rawResId)

    override fun formatScript(@RawRes rawResId: Int, vararg scriptArgs: String): String {
        val script = loadScript(rawResId)
        // Any literal percent sign in the script must be written as %%, or String.format throws.
        return String.format(script, *scriptArgs)
    }

    private fun readRawResource(@RawRes rawResId: Int): String {
        val reader = BufferedReader(InputStreamReader(resources.openRawResource(rawResId)))
        val sb = StringBuilder()

        // A line separator is added after every line, including the last one.
        reader.forEachLine { line ->
            sb.append(line + System.lineSeparator())
        }

        reader.close()
        return sb.toString()
    }
}
