package com.peltador.android.dimodules;

import com.amazonaws.auth.BasicAWSCredentials;

import dagger.internal.Factory;
import unnamed.Preconditions2;
import unnamed.RemoteConfigValues;

public final class AwsCredentialsFactory implements Factory<BasicAWSCredentials> {
   /**
    * Credentials are built from RemoteConfigValues by ApplicationModule.provideAwsCredentials.
    */
   public static BasicAWSCredentials provide(RemoteConfigValues values) {
      return Preconditions2.checkNotNull(ApplicationModule.Companion.provideAwsCredentials(values));
   }
}
