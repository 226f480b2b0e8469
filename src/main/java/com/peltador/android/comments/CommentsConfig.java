/*
 * Reads the stored comments-environment choice from AppPreferences and, when it names staging,
 * turns on the fetcher's staging mode. The fetcher is held as a Lazy, so it is created only if
 * staging is actually selected.
 */
package com.peltador.android.comments;

import android.app.Application;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.peltador.android.utils.AppPreferences;
import unnamed.StringResources;

public final class CommentsConfig {
    private final AppPreferences appPreferences;
    private final Lazy<CommentFetcher> commentFetcher;
    private final Application application;

    /**
     * Fails fast with an exception if any dependency is null, before any field is set.
     */
    public CommentsConfig(AppPreferences appPreferences, Lazy<CommentFetcher> commentFetcher, Application application) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(commentFetcher, "commentFetcher");
        Intrinsics.checkNotNullParameter(application, "application");
        this.appPreferences = appPreferences;
        this.commentFetcher = commentFetcher;
        this.application = application;
    }

    // Switches the comment fetcher to staging when the stored comments environment is the staging one.
    public final void updateCommentSettings() {
        AppPreferences preferences = appPreferences;
        String envKey = application.getString(StringResources.com_peltador_android_phoenix_beta_COMMENTS_ENV);
        // Throws if the resource lookup returned null, before the preference is read with that
        // key.
        Intrinsics.checkNotNullExpressionValue(envKey, "application.getString(\n …OMMENTS_ENV\n            )");
        String productionValue = application.getString(StringResources.PRODUCTION);
        // A missing preference falls back to the production string, so staging is never chosen by
        // default.
        String currentEnv = preferences.getString(envKey, productionValue);
        String stagingValue = application.getString(StringResources.STAGING);
        // This branch only switches staging on. Any other value leaves the fetcher untouched, so
        // calling this method never turns staging back off.
        if (Intrinsics.areEqual(currentEnv, stagingValue)) {
            commentFetcher.get().setUseStagingEnvironment(true);
        }
    }
}
