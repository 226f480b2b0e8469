/*
 * Shows the stored Scoop OAuth client and token for one GraphQL environment, and lets a developer
 * copy each value or trigger a token refresh. The activity gets its OAuth manager from the Hilt
 * activity component and reads the environment name from the launching intent. If that name is
 * missing or unknown, it closes without showing anything. The composable screen observes the
 * manager's models and picks the one for that environment to render as tappable fields. The
 * Refresh button asks the manager to refresh that environment's token.
 */
package com.peltador.android.scoop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.peltador.android.internal.auth.scoop.GraphQLEnvironment
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.peltador.android.tpl.button.StandardButton as TplButton
import kotlinx.coroutines.launch
import unnamed.TplColors
import unnamed.TplTheme
import unnamed.findModel
import unnamed.formatExpiryTime
import unnamed.ScoopTokenDetailHandler
import dagger.hilt.android.internal.managers.ActivityComponentManager

class ScoopTokenDetailActivity : ComponentActivity() {
    /**
     * Set by handleTokenDetail at the top of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scoopOAuthManager: ScoopOAuthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected from the activity component, as its Hilt base would, before the screen is built.
        (ActivityComponentManager(this).generatedComponent() as ScoopTokenDetailHandler).handleTokenDetail(this)
        super.onCreate(savedInstanceState)

        // The "env" extra is written by start() as the enum constant's name.
        val envName =
            intent.getStringExtra("env") ?: run {
                // finish() does not end onCreate, so the return is what keeps setContent from
                // running without an environment.
                finish()
                return
            }
        // valueOf throws IllegalArgumentException when no constant has that name; runCatching
        // turns this into null, so an unrecognised extra closes the screen instead of crashing.
        val env = runCatching { GraphQLEnvironment.valueOf(envName) }.getOrNull() ?: run {
            finish()
            return
        }

        setContent {
            ScoopTokenDetailScreen(
                env = env,
                manager = scoopOAuthManager,
                onBack = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    companion object {
        /**
         * Stores the enum name rather than its key, because onCreate resolves it back with
         * valueOf, which matches names only.
         */
        fun start(
            context: Context,
            environment: GraphQLEnvironment,
        ) {
            context.startActivity(
                Intent(context, ScoopTokenDetailActivity::class.java)
                    .putExtra("env", environment.name),
            )
        }
    }
}

/**
 * Renders from whatever models currently holds, so the client and token fields update on each
 * recomposition without the activity re-reading anything.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScoopTokenDetailScreen(env: GraphQLEnvironment, manager: ScoopOAuthManager, onBack: () -> Unit) {
    // collectAsState recomposes the screen each time the manager's models value changes.
    val models by manager.models.collectAsState()

    // The model may be null, and the branches below handle a missing model and a missing token
    // separately.
    val model = findModel(models, env)
    val token = model?.token

    // Coroutines launched in this scope are cancelled when the screen leaves composition,
    // including an unfinished refresh.
    val scope = rememberCoroutineScope()

    TplTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text("Scoop ${env.name} token")
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarColors(
                        containerColor = TplColors.swatch12.color(),
                        scrolledContainerColor = TplColors.swatch12.color(),
                        navigationIconContentColor = TplColors.swatch13.color(),
                        titleContentColor = TplColors.swatch51.color(),
                        actionIconContentColor = TplColors.swatch51.color(),
                    ),
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .background(TplColors.background.color())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Gives every Text below the theme's on-background colour unless it sets its own.
                CompositionLocalProvider(LocalContentColor provides TplColors.onBackground.color()) {
                    if (model == null) {
                        Text("No client stored for ${env.name} (${env.key}).")
                    } else {
                        TokenField("Client ID", model.client.clientID)
                        TokenField("Issuer", model.client.issuer)
                        TokenField("GraphQL URL", model.client.url)

                        if (token == null) {
                            Text("No token stored for ${env.name} (${env.key}).")
                        } else {
                            // Passing "Missing" instead of null keeps the field tappable, so
                            // tapping it copies the word "Missing" rather than being disabled.
                            TokenField("Refresh token", token.refreshToken ?: "Missing")
                            TokenField("Access token", token.accessToken)
                            // Shows the raw timestamp value next to the formatted form on the
                            // following line.
                            TokenField("Expires at", token.expirationTimestamp.toString())
                            TokenField("Expires at (formatted)", formatExpiryTime(token) ?: "Missing")
                            TokenField("Token type", token.tokenType ?: "Missing")
                            TokenField("Scope", token.scopes ?: "Missing")
                        }
                    }

                    // Enabled only while a token exists. The refresh runs asynchronously, and the
                    // screen shows new values only when models emits them.
                    TplButton(
                        onClick = { scope.launch { manager.refreshToken(env) } },
                        enabled = token != null,
                    ) {
                        Text("Refresh")
                    }
                }
            }
        }
    }
}

/**
 * ContextCompat.getSystemService returns null when the clipboard service is unavailable, and in
 * that case nothing is copied. The label becomes the ClipData description.
 */
fun onTokenFieldClick(context: Context, label: String, text: String) {
    val manager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    if (manager != null) {
        manager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
    // The toast is shown whether or not the copy happened.
    Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show()
}

// Shows a labelled value; tapping a set value copies it to the clipboard.
@Composable
fun TokenField(label: String, value: String?) {
    // Read during composition so the click lambda uses the composition's context.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = value != null) {
                // The fallback only satisfies the type, since the click is disabled whenever value
                // is null.
                onTokenFieldClick(context, label, value ?: "")
            }
            .padding(vertical = 8.dp),
    ) {
        Text(label)
        // Null values show "(not set)" and cannot be tapped, unlike the "Missing" fallbacks the
        // caller passes.
        Text(value ?: "(not set)")
    }
}
