/*
 * Turns a RemoteConfig into BasicAWSCredentials for the object graph through one static provide
 * method.
 */
package com.peltador.android.dimodules;

import com.amazonaws.auth.BasicAWSCredentials;

import dagger.internal.Factory;
import unnamed.RemoteConfig;
import dagger.internal.Preconditions;

public final class AwsCredentialsFactory implements Factory<BasicAWSCredentials> {
   /**
    * Credentials are built from RemoteConfig by ApplicationModule.provideAwsCredentials.
    */
   public static BasicAWSCredentials provide(RemoteConfig values) {
      // Because the result passes through checkNotNull, a null from the module throws
      // NullPointerException at creation time.
      return Preconditions.checkNotNull(ApplicationModule.Companion.provideAwsCredentials(values));
   }
}
