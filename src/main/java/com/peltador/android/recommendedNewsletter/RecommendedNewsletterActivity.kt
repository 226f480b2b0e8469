/*
 * Shows the newsletter recommendations screen in Compose and records which entry point opened it.
 * createIntent stores the source enum's name as the "source" extra. onCreate reads that name back,
 * maps it to an enum constant, and renders RecommendedNewsletterScreen inside the app theme on a
 * background-coloured Surface.
 */
package com.peltador.android.recommendedNewsletter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppTheme as NewTheme
import com.peltador.android.recommendedNewsletter.composable.RecommendedNewsletterScreen
import unnamed.AppTheme as ThemeTokens

@AndroidEntryPoint
class RecommendedNewsletterActivity : Hilt_RecommendedNewsletterActivity() {
    companion object {
        fun createIntent(
            context: Context,
            source: RecommendedNewsletterSource,
        ) = Intent(context, RecommendedNewsletterActivity::class.java).apply {
            // The extra is stored as a plain string, so onCreate has to look the constant up again
            // by name.
            putExtra("source", source.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sourceName = intent.extras?.getString("source")
        // A missing extra or a string that matches no constant name falls back to Settings, so the
        // screen always gets a source.
        val selectedSource = RecommendedNewsletterSource.values().firstOrNull { it.name == sourceName } ?: RecommendedNewsletterSource.Settings
        setContent {
            NewTheme {
                Surface(color = ThemeTokens.colors.background) {
                    RecommendedNewsletterScreen(selectedSource)
                }
            }
        }
    }
}
