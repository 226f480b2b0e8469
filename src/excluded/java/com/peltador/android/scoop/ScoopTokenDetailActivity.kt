package com.peltador.android.scoop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.peltador.android.internal.auth.scoop.GraphQLEnvironment
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager

class ScoopTokenDetailActivity : ComponentActivity() {
    /**
     * Must be assigned before the content composes; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scoopOAuthManager: ScoopOAuthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "env" extra ends the screen; return leaves onCreate, so nothing is composed.
        val envName =
            intent.getStringExtra("env") ?: run {
                finish()
                return
            }
        // valueOf throws for a name no entry has; runCatching turns that into finishing instead of
        // crashing.
        val env = runCatching { GraphQLEnvironment.valueOf(envName) }.getOrNull() ?: run {
            finish()
            return
        }

        setContent {
            previewScoopTokenDetailScreen(
                env = env,
                oAuthManager = scoopOAuthManager,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    companion object {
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
