/*
 * Keeps a current value of any type and pushes each new value to the registered observers. Because
 * observers are held in a HashSet, each one is registered at most once, as judged by equals.
 */
package com.peltador.android.utils;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

import unnamed.ErrorReporter;

/**
 * Holds a state and notifies the registered observers when it changes.
 */
public class SyncStateController<STATE> {

    private final Set<StateObserver<STATE>> observerSet = new HashSet<>();

    private STATE state;

    public SyncStateController(STATE state) {
        this.state = state;
    }

    public STATE getState() {
        return state;
    }

    public void notifyStateChange(STATE newState, StateObserver<STATE> sender) {
        // The state is stored before anyone is notified, so an observer that calls getState sees
        // the new value. The sender is not excluded and is notified too.
        state = newState;
        Observable.fromIterable(observerSet)
                .doOnError(ErrorReporter::report)
                .forEach(observer -> observer.accept(newState));
    }

    public void registerObserver(StateObserver<STATE> observer) {
        if (observerSet.contains(observer)) { return; }
        observerSet.add(observer);
    }

    public void unregisterObserver(StateObserver<STATE> observer) {
        if (!observerSet.contains(observer)) { return; }
        observerSet.remove(observer);
    }
}
