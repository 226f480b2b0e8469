/*
 * Dagger members injector that fills a StorylinesBottomSheet's preferences and text size applier
 * fields from their providers whenever injectMembers runs.
 */
package com.peltador.android.home.ui.bottomsheet;

import android.content.SharedPreferences;

import com.peltador.android.designsystem.text.TextSizeApplier;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class StorylinesBottomSheetMembersInjector implements MembersInjector<StorylinesBottomSheet> {
  private final Provider<SharedPreferences> appPreferencesProvider;
  private final Provider<TextSizeApplier> textViewFontScalerProvider;

  public StorylinesBottomSheetMembersInjector(Provider<SharedPreferences> appPreferencesProvider,
      Provider<TextSizeApplier> textViewFontScalerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.textViewFontScalerProvider = textViewFontScalerProvider;
  }

  @Override
  public void injectMembers(StorylinesBottomSheet instance) {
    // Each call fetches values from the providers again, setting the preferences first and then
    // the text size applier.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectTextViewFontScaler(instance, textViewFontScalerProvider.get());
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<StorylinesBottomSheet> create(Provider<SharedPreferences> appPreferencesProvider,
      Provider<TextSizeApplier> textViewFontScalerProvider) {
    return new StorylinesBottomSheetMembersInjector(appPreferencesProvider, textViewFontScalerProvider);
  }

    /**
     * Assigns the field directly, so the field must be visible from this package and cannot be
     * private.
     */
    public static void injectAppPreferences(StorylinesBottomSheet instance, SharedPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectTextViewFontScaler(StorylinesBottomSheet instance, TextSizeApplier textViewFontScaler) {
        instance.textViewFontScaler = textViewFontScaler;
    }
}
