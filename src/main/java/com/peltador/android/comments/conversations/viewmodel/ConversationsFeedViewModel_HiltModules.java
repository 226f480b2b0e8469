/*
 * Groups two modules for the feed view model: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a boolean that is always true.
 */
package com.peltador.android.comments.conversations.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ConversationsFeedViewModel_HiltModules {
  private ConversationsFeedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationsFeedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
