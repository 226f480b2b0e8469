package com.peltador.android.designsystem.text

import android.text.SpannableString

/**
 * The span helpers of [SpannableHelper] as the extension functions their Kotlin callers use:
 * [length] characters from [start] get [span].
 */
fun SpannableString.applySpan(span: Any, start: Int, length: Int) =
    SpannableHelper.applySpan(this, span, start, length)

internal fun SpannableString.setSpanAt(span: Any, start: Int, length: Int) =
    SpannableHelper.setSpanAt(this, span, start, length)
