/*
 * Builds the ad-tracking collaborators: a JSON-backed store of tracked ads, an S3 uploader and an
 * S3 downloader, and the tracked-ad database. The uploader and downloader each take a FilePreparer
 * and the storage prefix from remote config.
 */
package com.peltador.android.ad.tracking

import android.app.Application
import com.amazonaws.services.s3.AmazonS3Client
import com.peltador.android.crashlytics.CrashlyticsConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.FilePreparer
import unnamed.Marker
import unnamed.RemoteConfig
import unnamed.S3AdDownloader
import unnamed.S3CrashlyticsUploader
import unnamed.TrackedAdStore
import unnamed.Uploader

object AdTrackingModule {

    fun provideFilePreparer(context: Application): FilePreparer {
        val moshi = Moshi.Builder().build()
        // Kotlin's List::class loses the element type, so the generic List<TrackedAd> type is
        // built explicitly; without it Moshi could not parse each element as a TrackedAd.
        val type = Types.newParameterizedType(List::class.java, TrackedAd::class.java)
        val jsonAdapt: JsonAdapter<List<TrackedAd>> = moshi.adapter(type)
        return TrackedAdStore(context, jsonAdapt)
    }

    fun provideUploader(
        s3Client: AmazonS3Client,
        remoteConfig: RemoteConfig,
        crashlyticsConfig: CrashlyticsConfig,
        filePreparer: FilePreparer
    ): Uploader {
        // storagePrefix() is evaluated once, when the uploader is built.
        return S3CrashlyticsUploader(s3Client, crashlyticsConfig, filePreparer, remoteConfig.storagePrefix())
    }

    fun provideDownloader(
        application: Application,
        s3Client: AmazonS3Client,
        remoteConfig: RemoteConfig,
        filePreparer: FilePreparer
    ): Marker {
        return S3AdDownloader(application, s3Client, filePreparer, remoteConfig.storagePrefix())
    }

    fun provideDatabase(application: Application): TrackedAdDatabase {
        return TrackedAdDatabase.buildDatabase(application.applicationContext)
    }
}
