/*
 * Turns an intent built by createIntent into an article launch. It reads the asset, detail and
 * override extras, passes them to the injected intent factory, starts the intent the factory
 * returns, and then finishes at once. The same path runs on first creation and on each new intent
 * delivered to a running instance. If both asset extras are missing, the activity finishes without
 * starting anything.
 */
package com.peltador.android.widget.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.peltador.android.widget.actions.WidgetIntentFactory

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.ActivityLauncher

/**
 * Trampoline that turns a widget article tap into the article content intent and then finishes.
 */
@AndroidEntryPoint
class WidgetArticleTrampolineActivity : Hilt_WidgetArticleTrampolineActivity() {

  /**
   * Hilt field-injects this during super.onCreate, so startArticleFlow must only run after that
   * call.
   */
  @Inject
  lateinit var widgetIntentFactory: WidgetIntentFactory

  private fun startArticleFlow(launch: Intent) {
    val assetUri     = launch.getStringExtra("com.peltador.android.extra.ASSET_URI").orEmpty()
    val assetUrlExtra = launch.getStringExtra("com.peltador.android.extra.ASSET_URL")?.trim()?.takeIf { it.isNotEmpty() }
    val et2CanonicalUrlOverride = launch.getStringExtra("com.peltador.android.extra.ET2_CANONICAL_URL_OVERRIDE")?.trim()?.takeIf { it.isNotEmpty() }
    // The flow goes on if either a trimmed non-empty URL or a non-blank URI is present;
    // whitespace-only values count as missing.
    if (assetUrlExtra == null && assetUri.isBlank()) {
      finish()
      return
    }
    // Falls back to the same default that createIntent uses.
    val et2Detail = launch.getStringExtra(EXTRA_ET2_DETAIL)
      ?: "widget edition"
    val articleIntent = widgetIntentFactory.buildArticleContentIntent(
      context = this,
      assetUri = assetUri,

      assetUrl = assetUrlExtra,
      et2Detail = et2Detail,
      et2CanonicalUrlOverride = et2CanonicalUrlOverride,
    )
    ActivityLauncher.of(this).withActivity(this).withIntent(articleIntent).launch()
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    startArticleFlow(launch = intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replaces the stored intent so later getIntent reads see the newest tap rather than the
    // original launch.
    setIntent(intent)
    startArticleFlow(launch = intent)
  }

  companion object {

    const val EXTRA_ET2_DETAIL = "com.peltador.android.widget.extra.ET2_DETAIL"

    fun createIntent(
      context: Context,
      assetUri: String,
      assetUrl: String?,
      et2Detail: String = "widget edition",
      et2CanonicalUrlOverride: String? = null,
    ): Intent {
      return Intent(context, WidgetArticleTrampolineActivity::class.java).apply {
        putExtra("com.peltador.android.extra.ASSET_URI", assetUri)
        // Blank optional values are left out, and the reader treats a missing extra the same as a
        // blank one.
        if (!assetUrl.isNullOrBlank()) putExtra("com.peltador.android.extra.ASSET_URL", assetUrl)
        if (!et2CanonicalUrlOverride.isNullOrBlank()) putExtra("com.peltador.android.extra.ET2_CANONICAL_URL_OVERRIDE", et2CanonicalUrlOverride)
        putExtra(EXTRA_ET2_DETAIL, et2Detail)
        // Allows starting this intent from a non-activity context, which Android otherwise
        // rejects.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
    }
  }
}
