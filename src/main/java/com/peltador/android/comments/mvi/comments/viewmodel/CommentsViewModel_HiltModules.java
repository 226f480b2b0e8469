/*
 * Groups two dependency-injection module holders for CommentsViewModel. One binds it as a
 * ViewModel, and the other's provide returns true.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CommentsViewModel_HiltModules {
  private CommentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
