/*
 * Dagger factory for UserChannelNotificationFunc: create returns the single INSTANCE constant, and
 * every get call constructs a new function object instead of sharing one.
 */
package com.peltador.android.inbox.data.rx;

import dagger.internal.Factory;

public enum UserChannelNotificationFunc_Factory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newUserChannelNotificationFunc();
    }

    public UserChannelNotificationFunc newUserChannelNotificationFunc() {
        return new UserChannelNotificationFunc();
    }

    public static Factory<UserChannelNotificationFunc> create() {
        return INSTANCE;
    }
}
