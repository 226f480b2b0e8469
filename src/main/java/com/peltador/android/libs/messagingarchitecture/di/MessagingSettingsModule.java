package com.peltador.android.libs.messagingarchitecture.di;

import dagger.internal.Preconditions;
import unnamed.BackingService;

/**
 * The graph's factory of the messaging settings' backing service (case 46, which BackingServiceClient
 * takes), in Dagger's generated form. No code uses a member of the service.
 */
public final class MessagingSettingsModule {
  private MessagingSettingsModule() {
  }

  public static BackingService provide() {
    return Preconditions.checkNotNullFromProvides(new BackingService() {
    });
  }
}
