/*
 * Supplies KeyModule's boolean through one shared, stateless factory. create returns the holder's
 * single instance, and get boxes the value returned by provide. provide delegates to KeyModule, so
 * get always yields true.
 */
package com.peltador.android.comments.conversations.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConversationsPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationsPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationsPromoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class means the instance is created only when create first reads it.
     */
    static final ConversationsPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationsPromoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
