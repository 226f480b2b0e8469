/*
 * Supplies a new CommentsPagerAdapter on each get(), constructed with the FragmentManager resolved
 * at that moment. create() captures the provider, and newInstance() builds an adapter from a
 * manager the caller already holds.
 */
package com.peltador.android.comments;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsPagerAdapter_Factory implements Factory<CommentsPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CommentsPagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public CommentsPagerAdapter get() {
    // The manager is fetched on every call, so each adapter receives whatever the provider returns
    // at that time.
    return newInstance(fragmentManagerProvider.get());
  }

  public static CommentsPagerAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CommentsPagerAdapter_Factory(fragmentManagerProvider);
  }

  public static CommentsPagerAdapter newInstance(FragmentManager fragmentManager) {
    return new CommentsPagerAdapter(fragmentManager);
  }
}
