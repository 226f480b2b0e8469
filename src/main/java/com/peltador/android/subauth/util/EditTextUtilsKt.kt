package com.peltador.android.subauth.util

import android.widget.EditText

/**
 * @return true if this EditText has non-empty content, false otherwise
 */
fun EditText.hasNonEmptyContent() = text.isNotEmpty()

/**
 * @param other to compare to
 *
 * @return true if this EditText has the same content as |other|, false otherwise
 */
fun EditText.hasSameContentThan(other: EditText) = text.toString() == other.text.toString()
