package com.peltador.android.fragment.article.hybrid

import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.push.PushClientManager
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.Et2Event
import unnamed.EventProperties
import unnamed.yqe

/**
 * Subscribes the reader to a push channel a hybrid page offers (its tag), or unsubscribes them.
 * Subscribing first asks for the notification permission when notifications are off; a refusal
 * leaves the subscriptions as they were. The page gets whether the tag is now subscribed.
 */
class UpdateSubscriptionCommand(
    private val pushClientManager: PushClientManager,
    private val et2Scope: ET2Scope,
    private val abraManager: AbraManager,
    private val yqe: yqe,
    private val permissionRequester: NotificationPermissionRequester,
) : BridgeCommand("updateSubscription") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val tag = context.getString(KEY_TAG)
        val subscribe = context.getBoolean(KEY_SUBSCRIBE)
        if (subscribe &&
            !NotificationManagerCompat.from(view.context).areNotificationsEnabled() &&
            !permissionRequester.requestPermission()
        ) {
            return BridgeCommandResult.success(id, mapOf(KEY_TAG to tag, KEY_SUBSCRIBED to false))
        }
        val tags = if (subscribe) {
            pushClientManager.subscribe(setOf(tag)).awaitFirst()
        } else {
            pushClientManager.unsubscribe(setOf(tag)).awaitFirst()
        }
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            EventProperties(objectName = tag, action = if (subscribe) "subscribe" else "unsubscribe"),
        )
        return BridgeCommandResult.success(id, mapOf(KEY_TAG to tag, KEY_SUBSCRIBED to (tag in tags)))
    }

    private companion object {
        const val KEY_TAG = "tag"
        const val KEY_SUBSCRIBE = "subscribe"
        const val KEY_SUBSCRIBED = "subscribed"
    }
}
