package com.peltador.android.widget;

import dagger.internal.Factory;
import unnamed.ChatRepository;
import unnamed.HostActivity;
import unnamed.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForcedLogoutAlert_Factory implements Factory<ForcedLogoutAlert> {
  private final Provider2<HostActivity> activityProvider;

  private final Provider2<ChatRepository> eCommClientProvider;

  private ForcedLogoutAlert_Factory(Provider2<HostActivity> activityProvider,
      Provider2<ChatRepository> eCommClientProvider) {
    this.activityProvider = activityProvider;
    this.eCommClientProvider = eCommClientProvider;
  }

  @Override
  public ForcedLogoutAlert get() {
    // A new ForcedLogoutAlert on every call, with the activity and eCommClient fetched from their
    // providers at that moment.
    return newInstance(activityProvider.get(), eCommClientProvider.get());
  }

  public static ForcedLogoutAlert_Factory create(Provider2<HostActivity> activityProvider,
      Provider2<ChatRepository> eCommClientProvider) {
    return new ForcedLogoutAlert_Factory(activityProvider, eCommClientProvider);
  }

  // Takes ready instances and skips both providers.
  public static ForcedLogoutAlert newInstance(HostActivity activity, ChatRepository eCommClient) {
    return new ForcedLogoutAlert(activity, eCommClient);
  }
}
