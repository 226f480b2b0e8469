package com.peltador.android.dimodules;

import com.amazonaws.auth.BasicAWSCredentials;

import dagger.internal.Factory;
import unnamed.RemoteConfigValues;
import dagger.internal.Preconditions;

public final class AwsCredentialsFactory implements Factory<BasicAWSCredentials> {
   /**
    * Credentials are built from RemoteConfigValues by ApplicationModule.provideAwsCredentials.
    */
   public static BasicAWSCredentials provide(RemoteConfigValues values) {
      return Preconditions.checkNotNull(ApplicationModule.Companion.provideAwsCredentials(values));
   }
}
