/*
 * Sets the one injected field of FontResizeDialogFragment, its TextSizePreferences, from a stored
 * provider. injectMembers calls get on every run and passes the result to the static setter, which
 * can also be called on its own. The setter assigns the field directly, so that field must stay
 * visible from this package.
 */
package com.peltador.android.preference.font;

import com.peltador.text.size.TextSizePreferences;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FontResizeDialogFragment_MembersInjector implements MembersInjector<FontResizeDialogFragment> {
  private final Provider<TextSizePreferences> textSizePreferencesManagerProvider;

  public FontResizeDialogFragment_MembersInjector(Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    this.textSizePreferencesManagerProvider = textSizePreferencesManagerProvider;
  }

  @Override
  public void injectMembers(FontResizeDialogFragment instance) {
    injectTextSizePreferencesManager(instance, textSizePreferencesManagerProvider.get());
  }

  public static MembersInjector<FontResizeDialogFragment> create(Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    return new FontResizeDialogFragment_MembersInjector(textSizePreferencesManagerProvider);
  }

    public static void injectTextSizePreferencesManager(
            final FontResizeDialogFragment instance, final TextSizePreferences textSizePreferencesManager) {
        instance.textSizePreferencesManager = textSizePreferencesManager;
    }
}
