package com.peltador.android.dimodules;

import android.content.Context;
import java.time.Clock;
import unnamed.AppDataStore;
import unnamed.SubauthClient;

/**
 * The app graph's factory of the app data store, in Dagger's generated form.
 */
public final class AppDataStoreFactory {
  private AppDataStoreFactory() {
  }

  public static AppDataStore provide(Context context, SubauthClient subauthClient, Clock clock) {
    return new AppDataStore(context, subauthClient, clock);
  }
}
