/*
 * Adds an AudmItem row to an re3 receiver; clicking it opens the audm_url string in whatever app
 * handles ACTION_VIEW.
 */
package com.peltador.android.audiotab.composable

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.peltador.android.audiotab.ui.AudmItem
import unnamed.R
import unnamed.re3

object AudmItemLambda {
    @Composable
    fun re3.addAudmItem() {
        // The URL and context are read during composition because stringResource and LocalContext
        // cannot be called inside the non-composable onclick lambda.
        val url = stringResource(R.string.audm_url)
        val context = LocalContext.current
        AudmItem(
            onclick = {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            },
        )
    }
}
