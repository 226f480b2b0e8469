package com.peltador.android.dimodules;

import com.amazonaws.auth.BasicAWSCredentials;

import unnamed.Factory2;
import unnamed.RemoteConfigValues;
import dagger.internal.Preconditions;

public final class AwsCredentialsFactory implements Factory2<BasicAWSCredentials> {
   /**
    * Credentials are built from RemoteConfigValues by ApplicationModule.provideAwsCredentials.
    */
   public static BasicAWSCredentials provide(RemoteConfigValues values) {
      return Preconditions.checkNotNull(ApplicationModule.Companion.provideAwsCredentials(values));
   }
}
