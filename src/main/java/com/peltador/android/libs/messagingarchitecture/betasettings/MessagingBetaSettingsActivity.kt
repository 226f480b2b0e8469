/*
 * Opens one messaging debug screen inside a single-activity navigation host, with the screen
 * chosen by the caller. A caller builds the intent with createIntent, which stores a screen's
 * route as a string extra; onCreate reads that extra back, turns it into a BetaScreen and uses it
 * both as the NavHost start destination and as the fixed top bar title. One activity-scoped
 * DebugViewModel is created here and handed only to the queue screen.
 */
package com.peltador.android.libs.messagingarchitecture.betasettings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.peltador.android.libs.messagingarchitecture.betasettings.composable.EventLogScreen
import com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageDemoScreen
import com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageListScreen
import com.peltador.android.libs.messagingarchitecture.betasettings.composable.MessageQueueScreen
import com.peltador.android.libs.messagingarchitecture.betasettings.composable.OverridesScreen

import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.material.Scaffold
import unnamed.AppTheme
import unnamed.ColorTokens

/**
 * Beta Settings Activity — owns a [NavHost] holding the messaging debug screens.
 * The start screen and the top bar title come from the route passed in the intent.
 */
@AndroidEntryPoint
class MessagingBetaSettingsActivity : Hilt_MessagingBetaSettingsActivity() {

    /**
     * Builds the whole Compose tree once; the five destinations below are the only routes the
     * NavHost knows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read with the same key that createIntent writes, so a route written there
        // comes back as the matching BetaScreen.
        val startScreen = BetaScreen.fromRoute(intent.getStringExtra(EXTRA_START_ROUTE))
        // By-viewModels delegation is lazy and scoped to this activity, so the instance is only
        // created when the queue screen first reads it and survives recomposition and
        // configuration changes.
        val viewModel: DebugViewModel by viewModels()
        setContent {
            val navController = rememberNavController()
            AppTheme {
                // The title is captured from startScreen, so it stays the same even after
                // navigating to another destination; the back icon goes through the dispatcher, so
                // registered back handling runs before the activity closes.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(startScreen.title) },
                            navigationIcon = {
                                IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            backgroundColor = ColorTokens.current.background,
                        )
                    }
                ) {
                    // startDestination must equal one of the routes registered below, or the host
                    // has no screen to show.
                    NavHost(
                        navController = navController,
                        startDestination = startScreen.route
                    ) {
                        // Only this destination receives the shared view model; the others take no
                        // arguments.
                        composable(BetaScreen.MessageQueue.route) { backStackEntry ->
                            MessageQueueScreen(viewModel = viewModel)
                        }
                        composable(BetaScreen.MessageList.route) {
                            MessageListScreen()
                        }
                        composable(BetaScreen.MessageDemo.route) {
                            MessageDemoScreen()
                        }
                        composable(BetaScreen.EventLog.route) {
                            EventLogScreen()
                        }
                        composable(BetaScreen.Overrides.route) {
                            OverridesScreen()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Private key shared by createIntent and onCreate; renaming it in one place alone would
         * lose the start route.
         */
        private const val EXTRA_START_ROUTE = "SCREEN_ROUTE"

        /**
         * Preferred way to launch this screen, since the extra key is private.
         */
        fun createIntent(context: Context, screen: BetaScreen): Intent =
            Intent(context, MessagingBetaSettingsActivity::class.java)
                .putExtra(EXTRA_START_ROUTE, screen.route)
    }
}
