/*
 * Dagger factory for the comments Moshi: get and the static provide method both call the module's
 * provider and reject a null result, and because it has no dependencies, create returns one shared
 * factory instance.
 */
package com.peltador.android.comments.data.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsModule_ProvideCommentsMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideCommentsMoshi();
  }

  public static CommentsModule_ProvideCommentsMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideCommentsMoshi() {
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideCommentsMoshi());
  }

  private static final class InstanceHolder {
    static final CommentsModule_ProvideCommentsMoshiFactory INSTANCE =
        new CommentsModule_ProvideCommentsMoshiFactory();
  }
}
