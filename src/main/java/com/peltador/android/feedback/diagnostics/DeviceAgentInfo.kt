package com.peltador.android.feedback.diagnostics

import android.app.Application
import android.os.Build
import android.view.accessibility.AccessibilityManager
import unnamed.AgentInfo
import unnamed.CurrentValueHolder

/**
 * The install as the feedback reports describe it, read when a report is made: the agent id the
 * app holds for its analytics (the holder the push handler and the Datadog logger read; empty while
 * none is known), whether TalkBack (touch exploration) is on, and the system's font weight
 * adjustment (Android 12 and later).
 */
class DeviceAgentInfo(
    private val application: Application,
    private val agentIdHolder: CurrentValueHolder,
) : AgentInfo {
    override val agentId: String
        get() = agentIdHolder.getCurrentValue().orEmpty()

    override fun talkBackStatus(): String {
        val accessibility = application.getSystemService(AccessibilityManager::class.java)
        val on = accessibility != null && accessibility.isEnabled && accessibility.isTouchExplorationEnabled
        return if (on) "Enabled" else "Disabled"
    }

    override fun fontWeightAdjustment(): Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) application.resources.configuration.fontWeightAdjustment else null
}
