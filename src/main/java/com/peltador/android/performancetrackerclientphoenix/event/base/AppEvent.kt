/*
 * Each event is a subclass in a sealed hierarchy. The subclass sets its event name in the
 * constructor call and builds its attributes in a getter, so each read makes a fresh map from the
 * event's current properties. Group classes such as Article, Feed, Ads and their nested objects
 * only share a base or a namespace; the leaf classes and objects are the ones that get tracked. Ad
 * events keep pageType in Ads.attributes, and their subclasses override adAttributes instead.
 * Feed.LoadError, CTAClick, Playback and Quartile add to their parent's map through super.
 */
package com.peltador.android.performancetrackerclientphoenix.event.base

import unnamed.EventConvertible
import unnamed.eventConvertible

/**
 * The events that the app reports to the performance tracker. Each event has a name and the
 * attributes it carries; [toEventConvertible] adds the attributes common to all events.
 */
sealed class AppEvent(val eventName: String) {

    /**
     * Events that keep this default, such as the push objects and PlayTab.Load, carry only the
     * common attributes.
     */
    open val attributes: Map<String, Any?>
        get() = emptyMap()

    /**
     * The common attributes are asked for each time the tracker reads the params, and the event's
     * own attributes win over them on a shared key.
     */
    fun toEventConvertible(commonAttributes: () -> Map<String, Any?> = { emptyMap() }): EventConvertible =
        eventConvertible(eventName) { commonAttributes() + attributes }

    /**
     * Push events carry a name and no attributes, and both are singletons, so the same instance is
     * tracked each time.
     */
    sealed class PushAnalytics(eventName: String) : AppEvent(eventName) {
        object Delivered : PushAnalytics("PushAnalyticsDelivered")
        object DispatchFailed : PushAnalytics("PushAnalyticsDispatchFailed")
    }

    sealed class Article(eventName: String) : AppEvent(eventName) {

        /** The load of an article page, from the url request to its page metrics or error. */
        class Load(val url: String, val assetUri: String?, val assetType: String?) : Article("ArticleLoad") {
            /**
             * Null asset values stay in the map under their keys as nulls; the keys are not
             * dropped.
             */
            override val attributes: Map<String, Any?>
                get() = mapOf("url" to url, "assetUri" to assetUri, "assetType" to assetType)
        }

        class PageLoadStarted(val url: String?) : Article("ArticlePageLoadStarted") {
            override val attributes: Map<String, Any?>
                get() = mapOf("url" to url)
        }

        /**
         * Only the throwable's message is reported, not its type or stack, and a throwable without
         * a message gives a null error value.
         */
        class PageLoadError(val error: Throwable, val source: String, val url: String, val isWebPage: Boolean) :
            Article("ArticlePageLoadError") {
            override val attributes: Map<String, Any?>
                get() = mapOf(
                    "error" to error.message,
                    "source" to source,
                    "url" to url,
                    "isWebPage" to isWebPage,
                )
        }

        class PageMetrics(val url: String, val timeToInteractive: Double, val firstContentfulPaint: Double?) :
            Article("ArticlePageMetrics") {
            /**
             * The metrics go under the short keys tti and fcp, and fcp is the one that may be
             * null.
             */
            override val attributes: Map<String, Any?>
                get() = mapOf("url" to url, "tti" to timeToInteractive, "fcp" to firstContentfulPaint)
        }

        class MissingPageMetrics(val url: String?) : Article("ArticleMissingPageMetrics") {
            override val attributes: Map<String, Any?>
                get() = mapOf("url" to url)
        }
    }

    /**
     * Video player events, each for one video url. The extra attributes are the ones the step
     * reports (buffered time, dropped frames, fetch sizes, error).
     */
    class VideoPlayer(
        eventName: String,
        val videoUrl: String,
        val extra: Map<String, Any?> = emptyMap(),
    ) : AppEvent(eventName) {
        /**
         * The extras are added after videoUrl, so an extra under the key videoUrl replaces the
         * url. For example, videoUrl "a.mp4" with extra droppedFrames 3 gives {videoUrl=a.mp4,
         * droppedFrames=3}.
         */
        override val attributes: Map<String, Any?>
            get() = mapOf("videoUrl" to videoUrl) + extra
    }

    /** The load of one feed tab (a section front or programmed feed), from its start to its bound page. */
    sealed class Feed(eventName: String, val tab: String) : AppEvent(eventName) {
        override val attributes: Map<String, Any?>
            get() = mapOf("tab" to tab)

        /**
         * Load and PageBound differ only by event name, and both report just the tab.
         */
        class Load(tab: String) : Feed("FeedLoad", tab)

        class PageBound(tab: String) : Feed("FeedPageBound", tab)

        class LoadError(tab: String, val error: Throwable, val source: String) : Feed("FeedLoadError", tab) {
            // Builds on super.attributes so the tab stays in the map. For example, tab "home",
            // error message "timeout" and source "network" give {tab=home, error=timeout,
            // source=network}.
            override val attributes: Map<String, Any?>
                get() = super.attributes + mapOf("error" to error.message, "source" to source)
        }
    }

    /**
     * Load has no attributes of its own, while TimeToInteractive reports its section under the key
     * section.
     */
    sealed class PlayTab(eventName: String) : AppEvent(eventName) {
        object Load : PlayTab("PlayTabLoad")

        class TimeToInteractive(val section: String) : PlayTab("PlayTabTimeToInteractive") {
            override val attributes: Map<String, Any?>
                get() = mapOf("section" to section)
        }
    }

    sealed class Ads(eventName: String, val pageType: String?) : AppEvent(eventName) {

        /**
         * No ad event overrides this getter, so every one of them reports pageType, even when it
         * is null, followed by its adAttributes. An adAttributes key named pageType would replace
         * it.
         */
        override val attributes: Map<String, Any?>
            get() = mapOf("pageType" to pageType) + adAttributes

        /**
         * AliceCall and Video.Delay keep this empty default, so their maps hold pageType alone.
         */
        protected open val adAttributes: Map<String, Any?>
            get() = emptyMap()

        /**
         * The ad events that name one ad slot: its ad unit, position and size.
         */
        abstract class SlotEvent(
            eventName: String,
            val adUnit: String?,
            val position: String?,
            val size: String?,
            pageType: String?,
        ) : Ads(eventName, pageType) {
            // Position and size go under the keys adPosition and adSize, the same keys AdRequest
            // uses.
            override val adAttributes: Map<String, Any?>
                get() = mapOf("adUnit" to adUnit, "adPosition" to position, "adSize" to size)
        }

        /**
         * A namespace object: the event is created as Ads.Error.FetchError and reported as
         * AdFetchError.
         */
        object Error {
            class FetchError(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdFetchError", adUnit, position, size, pageType)
        }

        /**
         * The fetch outcome and impression events differ from FetchError only by event name.
         */
        class AdFetchSuccess(adUnit: String?, position: String?, size: String?, pageType: String?) :
            SlotEvent("AdFetchSuccess", adUnit, position, size, pageType)

        class AdFetchNoFill(adUnit: String?, position: String?, size: String?, pageType: String?) :
            SlotEvent("AdFetchNoFill", adUnit, position, size, pageType)

        class Impression(adUnit: String?, position: String?, size: String?, pageType: String?) :
            SlotEvent("AdImpression", adUnit, position, size, pageType)

        class CTAClick(
            adUnit: String?,
            position: String?,
            size: String?,
            val destination: String?,
            pageType: String?,
        ) : SlotEvent("AdCTAClick", adUnit, position, size, pageType) {
            /**
             * Adds destination after the slot's three keys, so a CTA click reports four ad keys
             * besides pageType.
             */
            override val adAttributes: Map<String, Any?>
                get() = super.adAttributes + ("destination" to destination)
        }

        class AdRequest(
            val adUnit: String?,
            val isPersonalized: Boolean?,
            val isLazyLoaded: Boolean,
            val isPrefetched: Boolean,
            val isRefresh: Boolean,
            val position: String?,
            val size: String?,
            pageType: String?,
        ) : Ads("AdRequest", pageType) {
            /**
             * AdRequest is not a SlotEvent, so it lists adUnit, adPosition and adSize itself, next
             * to the request flags. The personalized flag may be null, while the other three flags
             * are always set.
             */
            override val adAttributes: Map<String, Any?>
                get() = mapOf(
                    "adUnit" to adUnit,
                    "personalized" to isPersonalized,
                    "lazyLoaded" to isLazyLoaded,
                    "prefetched" to isPrefetched,
                    "refresh" to isRefresh,
                    "adPosition" to position,
                    "adSize" to size,
                )
        }

        class AliceRequest(val request: String?, pageType: String?) : Ads("AliceRequest", pageType) {
            override val adAttributes: Map<String, Any?>
                get() = mapOf("request" to request)
        }

        class AliceCall(pageType: String?) : Ads("AliceCall", pageType)

        /**
         * Both page types are reported: requestPageType under its own key, and pageType from Ads.
         */
        class AliceResponse(val result: String, val requestPageType: String?, pageType: String?) :
            Ads("AliceResponse", pageType) {
            override val adAttributes: Map<String, Any?>
                get() = mapOf("result" to result, "requestPageType" to requestPageType)
        }

        /**
         * A namespace for ad video events; all of them except Delay name an ad slot.
         */
        object Video {
            class Autoplay(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoAutoplay", adUnit, position, size, pageType)

            class Loop(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoLoop", adUnit, position, size, pageType)

            class Mute(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoMute", adUnit, position, size, pageType)

            class Unmute(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoUnmute", adUnit, position, size, pageType)

            class Pause(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoPause", adUnit, position, size, pageType)

            class Play(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoPlay", adUnit, position, size, pageType)

            class Start(adUnit: String?, position: String?, size: String?, pageType: String?) :
                SlotEvent("AdVideoStart", adUnit, position, size, pageType)

            /**
             * Playback adds seconds and Quartile adds quartile to the slot keys, each as an Int.
             */
            class Playback(adUnit: String?, position: String?, size: String?, val seconds: Int, pageType: String?) :
                SlotEvent("AdVideoPlayback", adUnit, position, size, pageType) {
                override val adAttributes: Map<String, Any?>
                    get() = super.adAttributes + ("seconds" to seconds)
            }

            class Quartile(adUnit: String?, position: String?, size: String?, val quartile: Int, pageType: String?) :
                SlotEvent("AdVideoQuartile", adUnit, position, size, pageType) {
                override val adAttributes: Map<String, Any?>
                    get() = super.adAttributes + ("quartile" to quartile)
            }

            /**
             * Delay names no slot, so it reports pageType only.
             */
            class Delay(pageType: String?) : Ads("AdVideoDelay", pageType)
        }
    }
}
