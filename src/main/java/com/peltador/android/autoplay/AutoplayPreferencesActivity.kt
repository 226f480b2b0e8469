/*
 * Hosts the Compose screen for autoplay settings: a top bar with a back button, then the
 * video-option and audio sections. Every user action becomes an AutoplayIntent passed to the view
 * model's handleIntent. Displayed values come from the view model's state flow. Navigation comes
 * back through its one-shot event flow, so the back button only closes the screen once the view
 * model emits Back.
 */
package com.peltador.android.autoplay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.AutoplayAudioSection
import unnamed.AutoplayVideosSection
import unnamed.ThemeColors
import unnamed.appScaffold

class AutoplayPreferencesActivity : Hilt_AutoplayPreferencesActivity() {
    /**
     * The viewModels() delegate creates the view model lazily on first access. It keeps the same
     * instance across configuration changes, so state and the event channel survive rotation.
     */
    private val viewModel: AutoplayPreferencesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(
                content = {
                    LaunchedEffect(Unit) {
                        // The event flow reads from a buffered channel, so a Back sent while no
                        // collector is active waits here instead of being lost. Each event reaches
                        // only one collector.
                        viewModel.eventFlow.collect { event ->
                            when (event) {
                                // Dispatching to onBackPressedDispatcher lets any registered back
                                // callbacks run before the default handling closes the activity.
                                AutoplayEvent.Back -> onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                    appScaffold(
                        surfaceContent = {
                            val backgroundColor = ThemeColors.current.appBarBackground
                            TopAppBar(
                                title = {
                                    Text(text = "Autoplay")
                                },
                                navigationIcon = {
                                    IconButton(
                                        onClick = {
                                            viewModel.handleIntent(AutoplayIntent.BackClicked)
                                        },
                                        content = {
                                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                        }
                                    )
                                },
                                backgroundColor = backgroundColor
                            )
                        },
                        content = { paddingValues ->
                            Column(
                                modifier =
                                Modifier
                                    .padding(paddingValues)
                                    .verticalScroll(rememberScrollState())
                                    .padding(horizontal = 20.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // collectAsState recomposes this column whenever the view model
                                // replaces its state. After a selection, the new option shows here
                                // as soon as the state is updated, without waiting for the
                                // preference write.
                                val state by viewModel.state.collectAsState()
                                val option = state.option
                                // The trailing lambda receives the option the user picked and
                                // wraps it as an intent. The section itself never changes the
                                // selection locally.
                                AutoplayVideosSection(option) {
                                    viewModel.handleIntent(AutoplayIntent.VideoOptionSelected(it))
                                }
                                val enabled = state.enabled
                                // The trailing lambda receives the toggled value, and the switch
                                // position then follows the state the view model emits back.
                                AutoplayAudioSection(enabled) {
                                    viewModel.handleIntent(AutoplayIntent.AutoplayAudioToggled(it))
                                }
                            }
                        }
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent for other screens to open this one. No extras are needed
         * because the screen loads its values from saved preferences.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AutoplayPreferencesActivity::class.java)
        }
    }
}
