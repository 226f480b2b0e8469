/*
 * Dagger factory for ChannelMetaConverterFunc: create returns the single INSTANCE constant, and
 * every get call constructs a new converter instead of sharing one.
 */
package com.peltador.android.inbox.data.rx;

import dagger.internal.Factory;

public enum ChannelMetaConverterFunc_Factory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newChannelMetaConverterFunc();
    }

    public ChannelMetaConverterFunc newChannelMetaConverterFunc() {
        return new ChannelMetaConverterFunc();
    }

    public static Factory<ChannelMetaConverterFunc> create() {
        return INSTANCE;
    }
}
