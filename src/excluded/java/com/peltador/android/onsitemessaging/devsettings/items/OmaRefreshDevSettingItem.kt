package com.peltador.android.onsitemessaging.devsettings.items

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.onsitemessaging.devsettings.OmaManualRefresh
import kotlinx.coroutines.launch
import unnamed.DevSettingItem
import dagger.hilt.android.EntryPointAccessors
import unnamed.OmaManualRefreshEntryPoint
import unnamed.PreferenceItemComposable
import unnamed.RefreshMessages
import unnamed.SectionInfo

/**
 * Lets the dev settings screen trigger an OMA refresh on demand through the wired
 * [OmaManualRefresh] action. While the fetch is in flight the row shows "Refreshing..." and is
 * disabled so it can't be re-tapped (the action also guards against overlapping calls via
 * [OmaManualRefresh.refreshing]); once it finishes, a toast reports the outcome.
 */
class OmaRefreshDevSettingItem(
    override val title: String = "Refresh OMA Messages",
    override val key: String = title,
    override var section: SectionInfo? = null,
    override var requestRestart: Boolean = false,
) : DevSettingItem {

    @Composable
    override fun Draw() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // remember keeps one lookup for as long as the row stays composed, so recompositions keep
        // collecting the same refreshing flow.
        val manualRefresh = remember {
            EntryPointAccessors
                .fromApplication(
                    context.applicationContext,
                    OmaManualRefreshEntryPoint::class.java,
                ).manualRefresh()
        }
        // The row recomposes whenever a refresh starts or ends, including one begun elsewhere.
        val refreshing by manualRefresh.refreshing.collectAsState()

        // onClick is null while refreshing, which disables the row until the flag returns to
        // false.
        PreferenceItemComposable.PreferenceSimple(
            title = title,
            description = if (refreshing) "Refreshing..." else "Fetch the latest OMA response now, using the current OMA dev settings",
            onClick = if (refreshing) null else remember(scope, context, manualRefresh) {
                {
                    // This uses the composition's scope, so leaving the screen cancels the pending
                    // refresh and no toast appears.
                    scope.launch {
                        // refresh() suspends until the action finishes, so the toast reports the
                        // real outcome, including NotConfigured and AlreadyRefreshing.
                        val message = RefreshMessages.message(manualRefresh.refresh())
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            },
        )
    }
}
