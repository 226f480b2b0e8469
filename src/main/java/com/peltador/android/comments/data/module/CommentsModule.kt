package com.peltador.android.comments.data.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Singleton

/**
 * The comments data layer's own stores: the preferences file it keeps (such as the reporter
 * replies already shown) and the Moshi that reads and writes its stored JSON.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommentsModule {

    @Provides
    @Singleton
    @CommentsDataStore
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("comments") }

    /** Dates are stored as RFC 3339 text. */
    @Provides
    @Singleton
    @CommentsMoshi
    fun provideCommentsMoshi(): Moshi =
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
}
