/*
 * Creates ForcedLogoutAlert objects for the dependency injection framework. It takes a provider of
 * the hosting AppCompatActivity and a provider of the ECommClient, and calls the constructor with
 * one value from each.
 */
package com.peltador.android.widget;

import dagger.internal.Factory;
import com.peltador.android.entitlements.ECommClient;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForcedLogoutAlert_Factory implements Factory<ForcedLogoutAlert> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ECommClient> eCommClientProvider;

  private ForcedLogoutAlert_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ECommClient> eCommClientProvider) {
    this.activityProvider = activityProvider;
    this.eCommClientProvider = eCommClientProvider;
  }

  @Override
  public ForcedLogoutAlert get() {
    // Both providers are queried on every call, activity first, and each call returns a new alert.
    // The alert is therefore tied to whatever activity the provider yields at that moment.
    return newInstance(activityProvider.get(), eCommClientProvider.get());
  }

  public static ForcedLogoutAlert_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ECommClient> eCommClientProvider) {
    return new ForcedLogoutAlert_Factory(activityProvider, eCommClientProvider);
  }

  public static ForcedLogoutAlert newInstance(AppCompatActivity activity, ECommClient eCommClient) {
    return new ForcedLogoutAlert(activity, eCommClient);
  }
}
