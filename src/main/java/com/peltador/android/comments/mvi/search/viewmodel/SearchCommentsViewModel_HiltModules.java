/*
 * Holds two nested holders for SearchCommentsViewModel: BindsModule declares an abstract binding
 * of it to ViewModel, and KeyModule.provide always returns true. Private constructors block
 * instantiating any of the three classes.
 */
package com.peltador.android.comments.mvi.search.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SearchCommentsViewModel_HiltModules {
  private SearchCommentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchCommentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
