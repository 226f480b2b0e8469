/*
 * Declares a nested enum of five screen constants, with no methods or state.
 */
package com.peltador.android.analytics.event;

public interface RegiImpressionsEvent {


    enum ScreenViewed {
        SOFTREGI1, SOFTREGI2, SOFTREGI3, CREATEACCOUNT, WELCOME2;
    }

}
