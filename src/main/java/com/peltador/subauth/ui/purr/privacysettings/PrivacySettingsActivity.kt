/*
 * Hosts the Compose privacy settings screen. It feeds the screen a PrivacySettingsViewModel and
 * that model's uiState flow, collected as Compose state. On every resume it asks the model to
 * refresh.
 */
package com.peltador.subauth.ui.purr.privacysettings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsScreen
import unnamed.InjectableActivityBase

public class PrivacySettingsActivity : InjectableActivityBase() {
    private val viewModel: PrivacySettingsViewModel by viewModels()

    override fun onCreate(
        savedInstanceState: Bundle?,
    ): Unit =
        super.onCreate(savedInstanceState).also {
            setContent {
                PrivacySettingsScreen(
                    viewModel = viewModel,
                    uiState = viewModel.uiState().collectAsState(),
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after onCreate.
        viewModel.refresh()
    }
}
