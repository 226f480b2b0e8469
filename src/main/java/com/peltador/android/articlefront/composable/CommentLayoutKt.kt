/*
 * Hosts a classic Android view inside Compose by building a FrameLayout with the comments widget
 * style and inflating the tablet comment overlay layout into it.
 */
package com.peltador.android.articlefront.composable

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.R

@Composable
fun CommentLayout(
    modifier: Modifier = Modifier
) {
    // The factory runs only when the view is created, and with no update block, recomposition
    // leaves it unchanged; attachToRoot true makes the overlay a child of the returned frame.
    AndroidView(
        factory = { context ->
            val view = FrameLayout(
                context,
                null,
                0,
                R.style.Widget_Reader_Comments
            )

            LayoutInflater.from(context).inflate(R.layout.article_tablet_comment_overlay, view, true)

            view
        },
        modifier = modifier,
    )
}
