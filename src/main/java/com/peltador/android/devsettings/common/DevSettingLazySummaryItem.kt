package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import unnamed.DevSettingItem
import unnamed.FunctionCategory

/**
 * A developer-settings row whose summary is read by [lazySummary] when the row is shown, and read
 * again after each tap (after [onClick], when there is one).
 */
data class DevSettingLazySummaryItem(
    override val title: String,
    val lazySummary: suspend () -> String?,
    val onClick: ((Context) -> Unit)? = null,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        var reads by remember { mutableIntStateOf(0) }
        var summary by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(reads) {
            summary = lazySummary()
        }
        DevSettingRow(
            title = title,
            summary = summary,
            modifier = Modifier.clickable {
                onClick?.invoke(context)
                reads++
            },
        )
    }
}
