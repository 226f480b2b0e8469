/*
 * Reads the stored comments environment preference and switches the comment fetcher to staging
 * when it matches the staging string.
 */
package com.peltador.android.comments

import android.app.Application
import com.peltador.android.utils.AppPreferences
import unnamed.StringResources
import javax.inject.Provider

class CommentsConfig(
    private val appPreferences: AppPreferences,
    private val commentFetcher: Provider<CommentFetcher>,
    private val application: Application
) {
    fun updateCommentSettings() {
        // A missing preference defaults to the production string.
        val appEnv = appPreferences.getString(
            application.getString(StringResources.com_peltador_android_phoenix_beta_COMMENTS_ENV),
            application.getString(StringResources.PRODUCTION)
        )
        // Any other value leaves the fetcher untouched, since staging is never turned off here.
        if (appEnv == application.getString(StringResources.STAGING)) {
            commentFetcher.get().useStagingEnvironment(true)
        }
    }
}
