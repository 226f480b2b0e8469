/*
 * Supplies an AmazonS3Client for injection by passing the app Resources and basic AWS credentials
 * to ApplicationModule's provider. A null result from that provider fails with
 * NullPointerException in create.
 */
package com.peltador.android.dimodules;

import android.content.res.Resources;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class S3ClientFactory implements Factory<AmazonS3Client> {
  public static AmazonS3Client create(Resources resources, BasicAWSCredentials basicAWSCredentials) {
    return Preconditions.checkNotNull(ApplicationModule.Companion.provideAmazonS3Client(resources, basicAWSCredentials));
  }
}
