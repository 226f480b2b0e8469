/*
 * Contract for a handler that tracks events of type E on one channel. It is told when the
 * application is created, reports a priority flag, can be compared with other handlers, and track
 * may throw EventRoutingException.
 */
package com.peltador.android.analytics.handler;

import android.app.Application;

import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.exception.EventRoutingException;

public interface ChannelHandler<E> extends Comparable<ChannelHandler> {
    void onApplicationCreated(Application nytApp);

    boolean isHighPriority();

    void track(E event) throws EventRoutingException;

    Channel getChannel();
}
