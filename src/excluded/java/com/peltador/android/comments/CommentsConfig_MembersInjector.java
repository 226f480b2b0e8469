/*
 * Sets three fields of a CommentsConfig from stored providers. The constructor, or the static
 * create factory that simply calls it, captures one provider per field. injectMembers then calls
 * get() on each provider and passes the result to the matching static inject method, which assigns
 * the field directly with no checks. Each static inject method can also be used alone to set one
 * field.
 */
package com.peltador.android.comments;

import android.app.Application;

import com.peltador.android.utils.m;

import unnamed.c51;
import unnamed.n71;

public final class CommentsConfig_MembersInjector implements c51<CommentsConfig> {
    private final n71<m> appPreferencesProvider;
    private final n71<CommentFetcher> commentFetcherProvider;
    private final n71<Application> applicationProvider;

    public CommentsConfig_MembersInjector(n71<m> appPreferencesProvider, n71<CommentFetcher> commentFetcherProvider, n71<Application> applicationProvider)
    {
        this.appPreferencesProvider = appPreferencesProvider;
        this.commentFetcherProvider = commentFetcherProvider;
        this.applicationProvider = applicationProvider;
    }

    public static c51<CommentsConfig> create(n71<m> appPreferencesProvider, n71<CommentFetcher> commentFetcherProvider, n71<Application> applicationProvider)
    {
        return new CommentsConfig_MembersInjector(appPreferencesProvider, commentFetcherProvider, applicationProvider);
    }

    public static void injectAppPreferences(CommentsConfig instance, m appPreferences)
    {
        instance.appPreferences = appPreferences;
    }

    public static void injectCommentFetcher(CommentsConfig instance, CommentFetcher commentFetcher)
    {
        instance.commentFetcher = commentFetcher;
    }

    public static void injectApplication(CommentsConfig instance, Application application)
    {
        instance.application = application;
    }

    /**
     * Fields are set in a fixed order: preferences, then fetcher, then application. A provider
     * that throws from get() leaves the later fields unset.
     */
    public void injectMembers(CommentsConfig instance)
    {
        injectAppPreferences(instance, this.appPreferencesProvider.get());
        injectCommentFetcher(instance, this.commentFetcherProvider.get());
        injectApplication(instance, this.applicationProvider.get());
    }
}
