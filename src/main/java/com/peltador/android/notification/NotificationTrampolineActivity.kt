package com.peltador.android.notification

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.BaseHiltActivity
import unnamed.NotificationRouter

/**
 * Opened by a tapped notification, after the push layer's click tracking has recorded the click:
 * routes the notification's intent to its target screen, then closes; it shows nothing of its own.
 */
class NotificationTrampolineActivity : BaseHiltActivity() {

    @JvmField
    var notificationRouter: NotificationRouter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val router = notificationRouter ?: return finish()
        lifecycleScope.launch {
            try {
                router.route(this@NotificationTrampolineActivity, intent)
            } finally {
                finish()
            }
        }
    }
}
