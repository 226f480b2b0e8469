package com.peltador.android.utils;

/** Told each new state of a {@link SyncStateController} that it registered with. */
public interface StateObserver<STATE> {

    void accept(STATE state);
}
