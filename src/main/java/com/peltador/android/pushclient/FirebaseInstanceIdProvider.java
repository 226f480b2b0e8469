/*
 * Dagger factory with no dependencies that yields a FirebaseInstanceId from
 * PushClientModule.INSTANCE.provideFirebaseInstance. It throws NullPointerException rather than
 * returning null.
 */
package com.peltador.android.pushclient;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseInstanceIdProvider implements Factory<FirebaseInstanceId> {
  /**
   * The class holds no state, so instances made by this constructor or by create() behave
   * identically. Each get() queries the module afresh.
   */
  public FirebaseInstanceIdProvider() {
  }

  @Override
  public FirebaseInstanceId get() {
    return proxyProvideInstanceId();
  }

  public static FirebaseInstanceIdProvider create() {
    return new FirebaseInstanceIdProvider();
  }


    /**
     * Proxies {@link PushClientModule#provideFirebaseInstance()}.
     */
    public static FirebaseInstanceId proxyProvideInstanceId() {
        // Takes no arguments; the instance comes entirely from
        // PushClientModule.INSTANCE.
        return Preconditions.checkNotNull(
                PushClientModule.INSTANCE.provideFirebaseInstance());
    }
}
