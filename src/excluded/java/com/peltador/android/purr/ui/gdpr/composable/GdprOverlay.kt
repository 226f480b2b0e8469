/*
 * Embeds the overlay layout in Compose and makes its root view visible once the lifecycle reports
 * a resume.
 */
package com.peltador.android.purr.ui.gdpr.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle

import com.peltador.android.utils.composeutils.ObserveLifecycleEvents

import unnamed.GdprOverlayBinding

@Composable
fun GDPROverlay(modifier: Modifier = Modifier) {
    var resumed by remember { mutableStateOf(false) }
    // Every event overwrites the flag, so it is true only after ON_RESUME and false after any
    // later event.
    ObserveLifecycleEvents { event -> resumed = event == Lifecycle.Event.ON_RESUME }
    AndroidViewBinding(
        factory = { inflater, parent, attach -> GdprOverlayBinding.inflate(inflater, parent, attach) },
        modifier = modifier,
        update = {
            if (resumed) {
                // Nothing here hides the view again, so a false flag leaves it as it was.
                this.root.show()
            }
        }
    )
}
