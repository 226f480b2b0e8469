/*
 * Dagger factory for UserChannelListConverterFunc: create returns the single INSTANCE constant,
 * and every get call constructs a new converter instead of sharing one.
 */
package com.peltador.android.inbox.data.rx;

import dagger.internal.Factory;

public enum UserChannelListConverterFunc_Factory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newUserChannelListConverterFunc();
    }

    public UserChannelListConverterFunc newUserChannelListConverterFunc() {
        return new UserChannelListConverterFunc();
    }

    public static Factory<UserChannelListConverterFunc> create() {
        return INSTANCE;
    }
}
