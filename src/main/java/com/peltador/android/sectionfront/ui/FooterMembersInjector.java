/*
 * Sets FooterView's text size preferences field from a Provider. injectMembers gets a value on
 * each call and passes it to a static setter that writes the field directly, so the field must be
 * visible in this package; create builds the same injector as the constructor.
 */
package com.peltador.android.sectionfront.ui;

import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FooterMembersInjector implements MembersInjector<FooterView> {
  private final Provider<TextSizePreferences> textSizePreferencesManagerProvider;

  public FooterMembersInjector(Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    this.textSizePreferencesManagerProvider = textSizePreferencesManagerProvider;
  }

  @Override
  public void injectMembers(FooterView instance) {
    // Each injection calls get() again, so the Provider decides whether footers share one
    // instance.
    injectTextSizePreferencesManager(instance, textSizePreferencesManagerProvider.get());
  }

  public static MembersInjector<FooterView> create(Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    return new FooterMembersInjector(textSizePreferencesManagerProvider);
  }


    public static void injectTextSizePreferencesManager(FooterView footerView, TextSizePreferences textSizePreferencesManager) {
        footerView.textSizePreferencesManager = textSizePreferencesManager;
    }
}
