/*
 * Groups two dependency-injection module holders for AssetCommentsByArticleViewModel. One binds it
 * as a ViewModel, and the other's provide returns true, unconditionally.
 */
package com.peltador.android.comments.mvi.commentsstatus.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AssetCommentsByArticleViewModel_HiltModules {
  private AssetCommentsByArticleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AssetCommentsByArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
