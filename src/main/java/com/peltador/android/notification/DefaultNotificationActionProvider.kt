/*
 * Implements NotificationStyler by adding exactly one action to the given builder per call.
 * applyTitle and applyWhenAndText add a save action, and applyTitleAndText adds a share action.
 * Every action goes through createAction, which resolves its label from a string resource and
 * pairs it with an icon and a PendingIntent. The intents come from urlPendingIntent and
 * assetPendingIntent, called on the application and tagged "SAVE" or "SHARE".
 */
package com.peltador.android.notification

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.peltador.android.R

/**
 * Keeps the application so actions can be built without an activity context.
 */
class DefaultNotificationActionProvider(
    private val application: Application
) : NotificationStyler {

    private fun createAction(
        context: Context, iconRes: Int,
        titleRes: Int, intent: PendingIntent
    ): NotificationCompat.Action {
        return NotificationCompat.Action(iconRes, context.getString(titleRes), intent)
    }

    private fun createSaveAction(context: Context, intent: PendingIntent): NotificationCompat.Action {
        return createAction(context, R.drawable.ic_save, R.string.articleSave, intent)
    }

    private fun createShareAction(context: Context, intent: PendingIntent): NotificationCompat.Action {
        return createAction(context, R.drawable.ic_share, R.string.action_share, intent)
    }

    override fun applyTitle(builder: NotificationCompat.Builder, url: String) {
        val context = application
        // No title is passed here, so the save intent carries only the URL, while the share intent
        // below also carries the title.
        val urlIntent: PendingIntent =
            context.urlPendingIntent("SAVE", url = url)
        val saveAction: NotificationCompat.Action = createSaveAction(context, urlIntent)
        builder.addAction(saveAction)
    }

    override fun applyTitleAndText(builder: NotificationCompat.Builder, title: String, url: String) {
        val context = application
        val intent: PendingIntent =
            context.urlPendingIntent("SHARE", title, url)
        val shareAction: NotificationCompat.Action = createShareAction(context, intent)
        builder.addAction(shareAction)
    }

    /**
     * Uses the asset helper instead of the URL one, so this save action targets the asset id and
     * URI rather than a link.
     */
    override fun applyWhenAndText(builder: NotificationCompat.Builder, assetId: Long, assetUri: String) {
        val intent: PendingIntent = application.assetPendingIntent(
            "SAVE", assetId, assetUri
        )
        val saveAction: NotificationCompat.Action = createSaveAction(application, intent)
        builder.addAction(saveAction)
    }
}
