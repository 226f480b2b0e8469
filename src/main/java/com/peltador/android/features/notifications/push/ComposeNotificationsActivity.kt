/*
 * A Compose screen of notification channels: the view model's channel groups are copied into a
 * Compose state, and a lazy list draws each group as a bold title over its channel rows, ending
 * with a row that opens NotificationsSettingsActivity. A switch only passes its toggle to the view
 * model; the screen changes when the next list arrives.
 */
package com.peltador.android.features.notifications.push

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.features.settings.push.NotificationsSettingsActivity
import com.peltador.android.features.settings.push.NotificationsViewModel
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.NotificationsGroupItems
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.HiltActivityBase
import unnamed.LocalThemeState

/**
 * The notification preferences in Compose: the push channels grouped as the push-messaging config
 * lists them, each with a switch that subscribes or unsubscribes, and a last row that opens the
 * device-level notification settings screen.
 */
class ComposeNotificationsActivity : HiltActivityBase() {

    @Inject
    lateinit var analyticsClient: AnalyticsClient

    /**
     * viewModels() keeps it across configuration changes, so onCreate's observe and loadChannels
     * run again against the same instance.
     */
    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Reading this in the list's content recomposes it on each new list; until the first arrives
     * the screen shows only the settings row.
     */
    private val channelGroups = mutableStateOf<List<NotificationsGroupItems>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the activity as owner, lists arrive only while it is at least started, and
        // observation ends when it is destroyed.
        viewModel.channelGroups().observe(this) { channelGroups.value = it }
        viewModel.loadChannels()
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.notifications)) },
                            navigationIcon = {
                                IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = LocalThemeState.current.contentColor)
                                }
                            },
                        )
                    }
                ) { padding ->
                    val groups by channelGroups
                    // No keys are given, so rows are tracked by position: adding or removing a
                    // group moves every row after it.
                    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                        for (group in groups) {
                            item { Text(group.groupTitle, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
                            items(group.channels) { channel -> ChannelRow(channel) }
                        }
                        item { SettingsRow() }
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun ChannelRow(channel: NotificationsChannel) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the text whatever width the switch leaves, so long descriptions
            // wrap instead of pushing the switch out.
            Column(Modifier.weight(1f)) {
                Text(channel.title)
                Text(channel.description)
            }
            // Controlled: the switch shows channel.isSelected only, so a flip stays only once a
            // list with the changed channel comes through channelGroups.
            Switch(checked = channel.isSelected, onCheckedChange = { viewModel.setChannelEnabled(channel, it) })
        }
    }

    @androidx.compose.runtime.Composable
    private fun SettingsRow() {
        // clickable comes before padding, so the row's 16 dp padding takes the tap too.
        Column(
            Modifier.fillMaxWidth()
                .clickable { startActivity(Intent(this, NotificationsSettingsActivity::class.java)) }
                .padding(16.dp)
        ) {
            Text(stringResource(R.string.action_settings))
            Text(stringResource(R.string.notification_detail))
        }
    }
}
