/*
 * Supplies CommentWriteMenuPresenter instances through the dagger Factory interface: get builds a
 * new presenter on every call, while create returns one shared factory held by a lazily
 * initialised holder class.
 */
package com.peltador.android.comments.presenter;

import dagger.internal.Factory;

public final class CommentWriteMenuPresenter_Factory implements Factory<CommentWriteMenuPresenter> {
    public static CommentWriteMenuPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentWriteMenuPresenter newInstance() {
        return new CommentWriteMenuPresenter();
    }

    @Override
    public CommentWriteMenuPresenter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CommentWriteMenuPresenter_Factory INSTANCE = new CommentWriteMenuPresenter_Factory();
    }
}
