/*
 * Builds application-wide objects from the Application, resources, feed store, subauth client and
 * other dependencies passed in as arguments, through factory functions in a companion object.
 * Several providers feed one another: the puzzle cache built by provideScopedRepository is an
 * input to the deep link handler, and the campaign codes provider wraps
 * provideLatestCampaignCodes. A private adapter answers tracker consent checks through a lazily
 * obtained consent source. It first translates the wrapper tracker enum into the entitlements
 * tracker type.
 */
package com.peltador.android.dimodules

import android.app.Application
import android.content.res.Resources
import com.google.gson.Gson
import com.peltador.android.GoogleAgeSignalObserver
import com.peltador.android.NYTApplication
import com.peltador.android.abra.AbraManager
import com.peltador.android.analytics.purr.PurrTrackerTypeWrapper
import com.peltador.android.api.config.model.CampaignCodes
import com.peltador.android.entitlements.purr.client.contracts.models.PurrTrackerType
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager
import com.peltador.android.subauth.IterateUserTraitsProviderImpl
import io.reactivex.Observable
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxSingle
import unnamed.ActivityCreatedCallbacks
import unnamed.Analytics
import unnamed.AppVariant
import unnamed.BuildInfo
import unnamed.CampaignCodesProvider
import com.peltador.android.entitlements.ECommClient
import dagger.Lazy
import unnamed.Collector
import unnamed.CollectorFactory
import unnamed.ConsentSource
import unnamed.DeepLinkHandler
import unnamed.FeatureFlags
import unnamed.FeatureFlagsAdapter
import com.peltador.android.utils.NetworkStatus
import unnamed.PurrTrackerChecker
import unnamed.PuzzleCache
import unnamed.PuzzleCacheImpl
import unnamed.R
import unnamed.RawJson
import unnamed.SetFactory2
import unnamed.SettingItem
import unnamed.SubauthClient
import unnamed.UserTraitsProvider

interface ApplicationModule {
    companion object {

        /**
         * rxSingle runs its block on each subscription, so every subscriber reads the feed store's
         * latest feed at that moment. A missing marketing section or missing campaign codes makes
         * the stream fail with IllegalStateException instead of emitting a value.
         */
        fun provideLatestCampaignCodes(
            store: FeedStore,
        ): Observable<CampaignCodes> = rxSingle { store.latestFeed().marketing?.campaignCodes ?: throw IllegalStateException("no campaign codes") }.toObservable()

        fun provideGoogleAgeSignalObserver(
            application: Application,
        ): GoogleAgeSignalObserver = GoogleAgeSignalObserver(application)

        fun provideScopedRepository(
            analytics: Analytics,
            networkStatus: NetworkStatus,
            subauthClient: SubauthClient,
            scope: CoroutineScope,
        ): PuzzleCache = PuzzleCacheImpl(analytics, networkStatus, subauthClient, scope)

        fun provideBuildInfo(application: Application): BuildInfo {
            // The cast means this only works when the Application is a NYTApplication; any other
            // type throws ClassCastException. The build type is always the literal "release".
            return BuildInfo("release", (application as NYTApplication).versionName(), application.versionCode())
        }

        fun provideGson(): Gson = RawJson.createGson()

        fun provideUserTraitsProvider(
            application: Application,
            subauthClient: SubauthClient,
            clock: Clock,
        ): UserTraitsProvider = IterateUserTraitsProviderImpl(application, subauthClient, clock)

        fun provideDeepLinkHandler(
            puzzleCache: PuzzleCache,
            chatRepository: ECommClient,
            resources: Resources,
        ): DeepLinkHandler = DeepLinkHandler(
            puzzleCache = puzzleCache,
            chatRepository = chatRepository,
            webHosts = SetFactory2.of(resources.getString(R.string.deep_link_nyt_web_host)),
        )

        /**
         * Each request for codes calls provideLatestCampaignCodes again, so the codes come from
         * the feed as it is at that time.
         */
        fun provideCampaignCodesProvider(
            store: FeedStore,
        ) = CampaignCodesProvider { provideLatestCampaignCodes(store) }

        /**
         * The tablet flag is read from a boolean resource once, when this provider runs.
         */
        fun provideTabletConfig(
            featureFlags: FeatureFlags,
            resources: Resources,
        ) = ActivityCreatedCallbacks(resources.getBoolean(R.bool.is_tablet), FeatureFlagsAdapter(featureFlags))

        fun provideDefaultSettings() = SettingItem(AppVariant.News)

        fun providePostLoginRegiOfferManager(
            networkInfo: NetworkStatus,
            subauthClient: SubauthClient,
            abra: AbraManager,
        ): PostLoginRegiOfferManager = PostLoginRegiOfferManager(networkInfo, subauthClient, abra)

        fun providePurrTrackerChecker(
            clientProvider: Lazy<ConsentSource>,
        ): PurrTrackerChecker = PurrTrackerAdapter(clientProvider)

        fun provideDeviceInfo(
            application: Application,
        ): Collector = CollectorFactory.create(application)
    }
}

/**
 * Lazy.get is called only inside each method, so the ConsentSource is not obtained until the first
 * tracker check. Both methods map the wrapper type before delegating.
 */
private class PurrTrackerAdapter(
    private val clientProvider: Lazy<ConsentSource>,
) : PurrTrackerChecker {
    override fun isTrackerAllowed(purrTrackerType: PurrTrackerTypeWrapper): Boolean =
        clientProvider.get().hasConsent(purrTrackerType.toPurrTrackerType())

    override fun trackerAllowedFlow(purrTrackerType: PurrTrackerTypeWrapper): Flow<Boolean> =
        clientProvider.get().consentFlow(purrTrackerType.toPurrTrackerType())

    /**
     * This when has no else branch, so adding a wrapper value requires a matching branch here or
     * the code stops compiling.
     */
    fun PurrTrackerTypeWrapper.toPurrTrackerType(): PurrTrackerType = when (this) {
        PurrTrackerTypeWrapper.CONTROLLER -> PurrTrackerType.CONTROLLER
        PurrTrackerTypeWrapper.PROCESSOR -> PurrTrackerType.PROCESSOR
        PurrTrackerTypeWrapper.ESSENTIAL -> PurrTrackerType.ESSENTIAL
    }
}
