/*
 * Shows the conversations feed screen. On creation it turns on edge-to-edge drawing, sends a
 * default page-view event inside a tracking coroutine scope, then sets Compose content that passes
 * feature-flag state and a finishing close callback to ConversationsFeedContent. Callers build the
 * launch intent with createIntent.
 */
package com.peltador.android.comments.conversations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import com.peltador.android.eventtracker.pagetracker.scope.startET2CoroutineScope
import com.peltador.android.utils.snackbar.ComposeActivityMarker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseContextWrapper
import unnamed.FeatureFlags
import unnamed.PageEvent
import unnamed.ScaffoldContent
import unnamed.setContentImmersive

/**
 * Activity hosting the ConversationsFeedContent composable.
 */
@AndroidEntryPoint
class ConversationsFeedActivity : Hilt_ConversationsFeedActivity(), ComposeActivityMarker {

    @Inject
    lateinit var featureFlagUtil: FeatureFlags

    override fun isUsingCompose(): Boolean = true

    override fun attachBaseContext(base: Context) {
        // The superclass receives the wrapped context, so the activity's base context is the
        // wrapped one rather than the raw one.
        super.attachBaseContext(BaseContextWrapper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Sends the page event within the ET2 scope
        startET2CoroutineScope {
            startPageView(PageEvent.Default)
        }

        setContentImmersive {
            ScaffoldContent {
                // This is called within the composable scope, so configState runs again on each
                // recomposition of it.
                val featureFlagState = featureFlagUtil.configState()

                // The close lambda is remembered with the activity as key, so recompositions reuse
                // the same callback instance.
                ConversationsFeedContent(
                    featureFlagState = featureFlagState,
                    onCloseClick = remember(this@ConversationsFeedActivity) { { finish() } }
                )
            }
        }
    }

    companion object {
        const val EXTRA_FEED_KEY = "extra_feed_key"

        fun createIntent(
            context: Context,
            feedKey: String? = null,
            commentId: Long? = null,
            rootCommentId: Long? = null
        ): Intent {
            return Intent(context, ConversationsFeedActivity::class.java).apply {
                // A null argument adds no extra, so a missing key on the receiving side means
                // null. Only the feed key has a public constant.
                feedKey?.let { putExtra(EXTRA_FEED_KEY, it) }
                commentId?.let { putExtra("extra_comment_id", it) }
                rootCommentId?.let { putExtra("extra_root_comment_id", it) }
            }
        }
    }
}
