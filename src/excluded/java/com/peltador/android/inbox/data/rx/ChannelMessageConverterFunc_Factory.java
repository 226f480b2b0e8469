/*
 * Supplies ChannelMessageConverterFunc instances to Dagger through a single enum constant that
 * create returns. Each call to get goes through newInstance, so every request builds a fresh
 * converter.
 */
package com.peltador.android.inbox.data.rx;

import dagger.internal.Factory;

public enum ChannelMessageConverterFunc_Factory implements Factory<ChannelMessageConverterFunc> {
    INSTANCE;

    public static Factory<ChannelMessageConverterFunc> create() {
        return INSTANCE;
    }

    public ChannelMessageConverterFunc newInstance() {
        return new ChannelMessageConverterFunc();
    }

    @Override
    public ChannelMessageConverterFunc get() {
        return newInstance();
    }
}
