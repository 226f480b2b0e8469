package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import unnamed.DevSettingItem
import unnamed.DevSettingSection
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

    /**
     * The form with a plain summary reader, a tap action that needs no context, and the heading
     * the row is listed under.
     */
    constructor(
        titleText: String,
        summary: () -> String?,
        onClick: () -> Unit,
        titleGroup: DevSettingSection,
    ) : this(titleText, { summary() }, { _ -> onClick() }, titleGroup.category())

    /** The summary shown: each read of [lazySummary] sets it, and so may the owner. */
    private val shownSummary = mutableStateOf<String?>(null)

    fun summaryState(): MutableState<String?> = shownSummary

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        var reads by remember { mutableIntStateOf(0) }
        var summary by shownSummary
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
