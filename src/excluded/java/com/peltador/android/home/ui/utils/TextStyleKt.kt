/*
 * Binds a StyledText to a TextView and returns whether the view ended up shown.
 */
package com.peltador.android.home.ui.utils

import android.view.View
import android.widget.TextView
import com.peltador.android.home.domain.styled.text.StyledText
import com.peltador.android.home.domain.styled.text.TextTransformationMethod

fun StyledText.applyTo(textView: TextView, hidden: Boolean = false): Boolean =
    when {
        this is StyledText.Visible && !hidden -> {
            textView.visibility = View.VISIBLE
            textView.text = this.text
            // With no textTransform the method is set to null, which removes a transformation left
            // on a reused view.
            textView.transformationMethod =
                this.style.textTransform?.let { type ->
                    TextTransformationMethod(textView.context, type)
                }
            ViewStyler.applyStyle(textView, this.style)
            true
        }
        else -> {
            // Reached for any non-Visible text or when hidden is true; the text is emptied as well
            // as hidden.
            textView.visibility = View.GONE
            textView.text = ""
            false
        }
    }
