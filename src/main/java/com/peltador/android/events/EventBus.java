package com.peltador.android.events;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen's event bus, open from {@link #register()} (the screen's onCreate) until
 * {@link #unregister()} (its onDestroy), which also lets go of every subscriber. An event posted
 * while it is open reaches, on the posting thread, each subscriber's public void methods that take
 * exactly one parameter of the event's own class; events posted while it is closed are dropped.
 */
public class EventBus {

    private final List<Object> subscribers = new ArrayList<>();
    private boolean open;

    public synchronized void register() {
        open = true;
    }

    public synchronized void unregister() {
        open = false;
        subscribers.clear();
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> receivers;
        synchronized (this) {
            if (!open) {
                return;
            }
            receivers = new ArrayList<>(subscribers);
        }
        for (Object subscriber : receivers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length == 1 && parameters[0] == event.getClass()
                        && method.getReturnType() == void.class && !Modifier.isStatic(method.getModifiers())) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
    }
}
