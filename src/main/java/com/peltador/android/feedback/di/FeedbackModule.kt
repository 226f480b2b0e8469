/*
 * Tells Dagger how to build the feedback feature's objects, with each method turning
 * already-provided dependencies into one bound type. The DiagnosticFieldCollector and
 * ResourceProvider2 bindings feed the ApiService binding. That ApiService, with ResourceProvider2
 * and RemoteConfig, feeds the Zendesk-backed FeedbackProvider. No method carries a scope
 * annotation, so Dagger calls each one for every injection rather than sharing a single instance.
 */
package com.peltador.android.feedback.di

import android.app.Application
import com.peltador.android.bugreporting.devsettings.BugReportingDevSettings
import com.peltador.android.feedback.FeedbackFieldProviderImpl
import com.peltador.android.feedback.FeedbackProvider
import com.peltador.android.feedback.diagnostics.DiagnosticFieldCollectorImpl
import com.peltador.android.feedback.zendesk.ZendeskProvider
import com.peltador.android.feedback.zendesk.ZendeskSdk
import com.peltador.android.utils.AppPreferences
import dagger.Provides
import unnamed.AgentInfo
import unnamed.ApiService
import unnamed.AppEnvironment
import unnamed.RemoteConfig
import unnamed.ConsentSource
import unnamed.DeviceConfig
import unnamed.DiagnosticFieldCollector
import unnamed.AppJobScheduler
import unnamed.FeedbackFieldSource
import unnamed.FeedbackSettings
import unnamed.LocalStore
import com.peltador.android.feedback.providers.ResourceProvider2
import unnamed.ResourceProvider2Impl
import unnamed.SectionState
import unnamed.SessionIdProvider
import unnamed.SubauthClient
import unnamed.UpgradeHistoryProvider

/**
 * Being a Kotlin object, the module has no state, and Dagger calls its methods statically.
 */
@dagger.Module
object FeedbackModule {
    @Provides
    fun provideBugReportingDevSettings(application: Application): SectionState =
        BugReportingDevSettings.createSection(application)

    /**
     * No return type is declared, so the binding's key is whatever type isFeedbackEnabled()
     * returns; changing that call's type changes what consumers must inject.
     */
    @Provides
    fun isEnabled(appEnvironment: AppEnvironment) = appEnvironment.isFeedbackEnabled()

    /**
     * The returned ResourceProvider2 is the same type consumed by both createFeedbackFieldProvider
     * and provideZendeskProvider.
     */
    @Provides
    fun provideFeedbackSettings(application: Application, feedbackSettings: FeedbackSettings): ResourceProvider2 =
        ResourceProvider2Impl(application, feedbackSettings)

    @Provides
    fun createDiagnosticFieldCollector(
        appEnvironment: AppEnvironment,
        deviceConfig: DeviceConfig,
        subauthClient: SubauthClient,
        consentSource: ConsentSource,
        localStore: LocalStore,
        agentInfo: AgentInfo,
        upgradeHistoryProvider: UpgradeHistoryProvider
    ): DiagnosticFieldCollector =
        DiagnosticFieldCollectorImpl(
            appEnvironment,
            deviceConfig,
            subauthClient,
            consentSource,
            localStore,
            agentInfo,
            upgradeHistoryProvider
        )

    /**
     * Passing currentSessionId as a bound method reference lets the implementation ask the
     * provider for the session id each time it calls it, instead of receiving one fixed value at
     * construction.
     */
    @Provides
    fun createFeedbackFieldProvider(
        deviceConfig: DeviceConfig,
        preferences: AppPreferences,
        collectionStore: RemoteConfig,
        appEnvironment: AppEnvironment,
        resourceProvider: ResourceProvider2,
        feedbackSettings: FeedbackSettings,
        feedbackFieldSource: FeedbackFieldSource,
        diagnosticFieldCollector: DiagnosticFieldCollector,
        sessionIdProvider: SessionIdProvider
    ): ApiService =
        FeedbackFieldProviderImpl(
            deviceConfig,
            preferences,
            collectionStore,
            appEnvironment,
            resourceProvider,
            feedbackSettings,
            feedbackFieldSource,
            diagnosticFieldCollector,
            sessionIdProvider::currentSessionId
        )

    /**
     * ZendeskProvider takes RemoteConfig before ResourceProvider2, the reverse of this method's
     * parameter order. Because the types differ, the compiler rejects a swapped call.
     */
    @Provides
    fun provideZendeskProvider(
        jobScheduler: AppJobScheduler,
        sdk: ZendeskSdk,
        apiService: ApiService,
        resourceProvider: ResourceProvider2,
        collectionStore: RemoteConfig
    ): FeedbackProvider =
        ZendeskProvider(jobScheduler, sdk, apiService, collectionStore, resourceProvider)

}
