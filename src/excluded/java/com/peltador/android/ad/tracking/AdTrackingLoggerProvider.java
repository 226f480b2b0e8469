/*
 * Supplies the Uploader by passing the S3 client, remote config, crash-reporting config and file
 * preparer to AdTrackingModule. Preconditions.checkNotNull turns a null from the module into a
 * NullPointerException here rather than at a later use.
 */
package com.peltador.android.ad.tracking;

import com.amazonaws.services.s3.AmazonS3Client;
import com.peltador.android.crashlytics.CrashlyticsConfig;

import unnamed.FilePreparer;
import unnamed.Uploader;
import unnamed.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdTrackingLoggerProvider implements Factory<Uploader> {
  public static Uploader provideUploader(AmazonS3Client amazonS3Client,
      RemoteConfig remoteConfigValues, CrashlyticsConfig crashlyticsConfig,
      FilePreparer filePreparer) {
    return Preconditions.checkNotNull(AdTrackingModule.INSTANCE.provideUploader(amazonS3Client, remoteConfigValues, crashlyticsConfig, filePreparer));
  }
}
