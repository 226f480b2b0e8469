package com.peltador.android.analytics.api;

import unnamed.BaseEvent;

/**
 * Define the contract for an event dispatcher.
 */
public interface EventDispatcher<E extends BaseEvent> {

    /**
     * Dispatch an event
     */
    <F extends E> void dispatch(F event);
}
