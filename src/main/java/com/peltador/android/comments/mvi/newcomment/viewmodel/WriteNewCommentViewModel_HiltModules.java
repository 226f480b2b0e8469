/*
 * Holds two nested holders for WriteNewCommentViewModel: BindsModule declares an abstract binding
 * of it to ViewModel, and KeyModule.provide always returns true. Private constructors block
 * instantiating any of the three classes.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WriteNewCommentViewModel_HiltModules {
  private WriteNewCommentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WriteNewCommentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
