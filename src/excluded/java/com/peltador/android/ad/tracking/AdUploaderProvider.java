/*
 * Supplies a Downloader built by AdTrackingModule from the application, S3 client, remote config
 * and FilePreparer; a null result from the module is rejected with NullPointerException.
 */
package com.peltador.android.ad.tracking;

import android.app.Application;

import com.amazonaws.services.s3.AmazonS3Client;

import unnamed.Downloader;
import unnamed.FilePreparer;
import unnamed.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdUploaderProvider implements Factory<Downloader> {
  public static Downloader provideDownloader(Application application, AmazonS3Client amazonS3Client,
      RemoteConfig remoteConfigValues, FilePreparer filePreparer) {
    return Preconditions.checkNotNull(AdTrackingModule.INSTANCE.provideDownloader(application, amazonS3Client, remoteConfigValues, filePreparer));
  }
}
