/*
 * Passes every Smart Lock event emitted by the collected flow straight to the activity's
 * presenter.
 */
package com.peltador.android.onboarding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SmartLockEvent

internal class StateCollector(private val activity: OnboardingActivity) : FlowCollector<SmartLockEvent> {
    override suspend fun emit(value: SmartLockEvent) {
        activity.presenter.onSmartLockEvent(value)
    }
}
