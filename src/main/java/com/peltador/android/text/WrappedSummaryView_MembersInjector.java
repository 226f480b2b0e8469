/*
 * Dagger members injector that sets the text size preferences field on a WrappedSummaryView from a
 * provider.
 */
package com.peltador.android.text;

import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class WrappedSummaryView_MembersInjector implements MembersInjector<WrappedSummaryView> {
  private final Provider<TextSizePreferences> textSizePreferencesManagerProvider;

  public WrappedSummaryView_MembersInjector(Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    this.textSizePreferencesManagerProvider = textSizePreferencesManagerProvider;
  }

  @Override
  public void injectMembers(WrappedSummaryView instance) {
    // Calls the provider on every injection, so whether instances share one preferences object
    // depends on the provider's scope.
    injectTextSizePreferencesManager(instance, textSizePreferencesManagerProvider.get());
  }

  public static MembersInjector<WrappedSummaryView> create(Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    return new WrappedSummaryView_MembersInjector(textSizePreferencesManagerProvider);
  }


    /**
     * Writes the field directly, so WrappedSummaryView must keep it non-private and visible within
     * this package.
     */
    public static void injectTextSizePreferencesManager(WrappedSummaryView instance, TextSizePreferences textSizePreferencesManager) {
        instance.textSizePreferencesManager = textSizePreferencesManager;
    }

}
