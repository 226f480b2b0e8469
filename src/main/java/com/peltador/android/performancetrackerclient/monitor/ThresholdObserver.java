/*
 * Accepts a Kotlin function callback that receives Integer threshold values and returns Unit.
 */
package com.peltador.android.performancetrackerclient.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public interface ThresholdObserver {
    void setThresholdListener(Function1<? super Integer, Unit> listener);
}
