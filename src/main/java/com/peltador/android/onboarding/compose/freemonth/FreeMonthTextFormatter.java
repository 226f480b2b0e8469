/*
 * Turns an outcome into one string by checking its type. Redeemed yields its status label and
 * Skipped its reason. Failed yields its label, with the message appended when the message has
 * text.
 */
package com.peltador.android.onboarding.compose.freemonth;

import kotlin.text.StringsKt;

import unnamed.ExhaustiveGuard;

/**
 * Converts a [FreeMonthOutcome] into the text the free-month gate shows
 * and passes on as the source name.
 */
public final class FreeMonthTextFormatter {
    public static final FreeMonthTextFormatter INSTANCE = new FreeMonthTextFormatter();

    public final String describe(FreeMonthOutcome freeMonthOutcome) {
        freeMonthOutcome.getClass();
        if (freeMonthOutcome instanceof FreeMonthOutcome.Redeemed) {
            return ((FreeMonthOutcome.Redeemed) freeMonthOutcome).getStatusLabel();
        } else if (!(freeMonthOutcome instanceof FreeMonthOutcome.Failed)) {
            if (!(freeMonthOutcome instanceof FreeMonthOutcome.Skipped)) {
                // Reached only by an outcome of none of the three handled types; if the guard call
                // returns, the result is null.
                ExhaustiveGuard.unreachable();
                return null;
            }
            return ((FreeMonthOutcome.Skipped) freeMonthOutcome).getReason();
        } else {
            FreeMonthOutcome.Failed failed = (FreeMonthOutcome.Failed) freeMonthOutcome;
            String debugMessage = failed.getMessage();
            // A blank message is treated as absent.
            if (debugMessage == null || StringsKt.isBlank(debugMessage)) {
                debugMessage = null;
            }
            // Label "Error" with message "timeout" gives "Error — timeout", while a message of "
            // " gives just "Error".
            if (debugMessage != null) {
                return failed.getStatusLabel() + " — " + debugMessage;
            }
            return failed.getStatusLabel();
        }
    }
}
