package com.peltador.android.widget;

import dagger.internal.Factory;
import unnamed.ChatRepository;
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

  private final Provider<ChatRepository> eCommClientProvider;

  private ForcedLogoutAlert_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ChatRepository> eCommClientProvider) {
    this.activityProvider = activityProvider;
    this.eCommClientProvider = eCommClientProvider;
  }

  @Override
  public ForcedLogoutAlert get() {
    // A new ForcedLogoutAlert on every call, with the activity and eCommClient fetched from their
    // providers at that moment.
    return newInstance(activityProvider.get(), eCommClientProvider.get());
  }

  public static ForcedLogoutAlert_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ChatRepository> eCommClientProvider) {
    return new ForcedLogoutAlert_Factory(activityProvider, eCommClientProvider);
  }

  // Takes ready instances and skips both providers.
  public static ForcedLogoutAlert newInstance(AppCompatActivity activity, ChatRepository eCommClient) {
    return new ForcedLogoutAlert(activity, eCommClient);
  }
}
