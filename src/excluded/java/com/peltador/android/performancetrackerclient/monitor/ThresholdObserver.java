package com.peltador.android.performancetrackerclient.monitor;

import kotlin.Unit;

import unnamed.OneArgFunction;

public interface ThresholdObserver {
    /**
     * Registers a callback that is passed an Integer value.
     */
    void setThresholdListener(OneArgFunction<? super Integer, Unit> listener);
}
