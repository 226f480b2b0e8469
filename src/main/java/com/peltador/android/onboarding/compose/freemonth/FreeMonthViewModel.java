/*
 * Holds the gate's message and mirrors every change to the OnboardingController as its launch
 * source. Each handler builds an outcome, formats it with FreeMonthTextFormatter and passes the
 * text to showMessage.
 */
package com.peltador.android.onboarding.compose.freemonth;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.peltador.android.onboarding.compose.OnboardingController;

import unnamed.ExhaustiveGuard;

public final class FreeMonthViewModel {
    /**
     * A read-only view of messageState, so observers see each update.
     */
    public final StateFlow message;
    public final MutableStateFlow messageState;
    public final OnboardingController callback;

    public FreeMonthViewModel(OnboardingController onboardingController) {
        onboardingController.getClass();
        this.callback = onboardingController;
        // Starts as null, meaning no message; onCorrectAccountConfirmed returns to this.
        this.messageState = StateFlowKt.MutableStateFlow(null);
        this.message = FlowKt.asStateFlow(this.messageState);
    }

    public final void showMessage(String str) {
        this.messageState.setValue(str);
        this.callback.setLaunchSource(str);
    }

    public final void onRedeemResult(RedemptionResult redemptionResult) {
        redemptionResult.getClass();
        String str;
        if (redemptionResult instanceof RedemptionResult.Success) {
            str = FreeMonthTextFormatter.INSTANCE.describe(new FreeMonthOutcome.Redeemed(((RedemptionResult.Success) redemptionResult).getStatusLabel()));
        } else if (!(redemptionResult instanceof RedemptionResult.Failure)) {
            // Leaves both the message and the launch source unchanged.
            ExhaustiveGuard.unreachable();
            return;
        } else {
            RedemptionResult.Failure failure = (RedemptionResult.Failure) redemptionResult;
            // The debug message is kept, but a null or blank one leaves only the label.
            str = FreeMonthTextFormatter.INSTANCE.describe(new FreeMonthOutcome.Failed(failure.getStatusLabel(), failure.getDebugMessage()));
        }
        showMessage(str);
    }

    public final void onDevPreviewSelected() {
        // Skipped returns its reason unchanged, so this exact text is shown.
        showMessage(FreeMonthTextFormatter.INSTANCE.describe(new FreeMonthOutcome.Skipped("Dev preview (redeem gate not run)")));
    }

    public final void onError(String debugMessage) {
        // onError("timeout") shows "Exception — timeout", and onError(null) shows "Exception".
        showMessage(FreeMonthTextFormatter.INSTANCE.describe(new FreeMonthOutcome.Failed("Exception", debugMessage)));
    }

    public final void onCorrectAccountConfirmed() {
        // Clears both the message and the launch source together, just as showMessage(null) would.
        this.messageState.setValue(null);
        this.callback.setLaunchSource(null);
    }
}
