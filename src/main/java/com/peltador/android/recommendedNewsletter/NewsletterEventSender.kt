/*
 * Reports analytics events for the in-app newsletter recommendations screen through an ET2 scope.
 * Taps (close, explore all, preview sign up, sign up, opt in and opt out) are sent as Interaction
 * events with a "newsletter recommendations" tap component. Views of regions, the unavailable and
 * error states, and single newsletters are sent as Impression events with no component. Every
 * event carries the same assetType string. Sign-up and toggle events attach a payload holding the
 * product's name and productCode. Every event goes through the private send extension except
 * sendSlotImpression, which calls the scope's client directly.
 */
package com.peltador.android.recommendedNewsletter

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope as ET2SimpleScope
import kotlinx.coroutines.CoroutineScope
import unnamed.EventComponent
import unnamed.EventDetails
import unnamed.Et2Event
import unnamed.EventParams
import unnamed.EventProperties
import unnamed.NewsletterProduct
import unnamed.PageType as SlotName
import unnamed.asset

/**
 * et2Scope is the only state. Each method makes one independent call, so the methods can be called
 * in any order.
 */
class NewsletterEventSender(private val et2Scope: ET2SimpleScope) {
    /**
     * Names the tap only through objectName "close" and sets no action. The explore-all event
     * below instead puts "explore all" in action and "tap" in objectName.
     */
    fun sendCloseEvent() {
        et2Scope.send(
            Et2Event.Interaction(),
            target =
                EventProperties(
                    objectName = "close",
                    assetType = "newsletter recommendations in app",
                ),
            component = EventComponent(slotType = "newsletter recommendations", type = "tap"),
        )
    }

    fun sendExploreAllEvent() {
        et2Scope.send(
            Et2Event.Interaction(),
            target =
                EventProperties(
                    action = "explore all",
                    objectName = "tap",
                    assetType = "newsletter recommendations in app",
                ),
            component = EventComponent(slotType = "newsletter recommendations", type = "tap"),
        )
    }

    /**
     * The region goes into objectType, so impressions from different regions differ only in that
     * field. No payload is attached.
     */
    fun sendRegionEvent(region: String) {
        et2Scope.send(
            Et2Event.Impression(),
            target =
                EventProperties(
                    objectName = "newsletter",
                    objectType = region,
                    assetType = "newsletter recommendations in app",
                ),
        )
    }

    /**
     * The unavailable and error impressions differ only in their objectName suffix. Neither sets
     * objectType or sends a payload.
     */
    fun sendUnavailableEvent() {
        et2Scope.send(
            Et2Event.Impression(),
            target =
                EventProperties(
                    objectName = "newsletter - unavailable",
                    assetType = "newsletter recommendations in app",
                ),
        )
    }

    fun sendErrorEvent() {
        et2Scope.send(
            Et2Event.Impression(),
            target =
                EventProperties(
                    objectName = "newsletter - error",
                    assetType = "newsletter recommendations in app",
                ),
        )
    }

    /**
     * The name becomes objectName. The trailing lambda adds a payload with the product label and
     * tag from productData, plus a userId slot (the product holds no user, so none is sent) that the sign-up payloads lack.
     */
    fun sendNewsletterImpressionEvent(
        name: String,
        region: String,
        productData: NewsletterProduct,
    ) {
        et2Scope.send(
            Et2Event.Impression(),
            target =
                EventProperties(
                    objectName = name,
                    objectType = region,
                    assetType = "newsletter recommendations in app",
                ),
        ) {
            NewsletterImpressionEvent(
                product =
                    NewsletterProductInfo(
                        productLabel = productData.name,
                        productTag = productData.productCode,
                    ),
                userId = null,
            )
        }
    }

    /**
     * Preview sign up and sign up differ only in their action string. Both put sourceModule
     * "subscribe" in details, which the opt in and opt out events leave out.
     */
    fun sendNewsletterPreviewSignUpEvent(productData: NewsletterProduct) {
        et2Scope.send(
            Et2Event.Interaction(),
            target =
                EventProperties(
                    objectName = "newsletter",
                    action = "preview sign up",
                    details =
                        EventDetails(
                            sourceModule = "subscribe",
                        ),
                    assetType = "newsletter recommendations in app",
                ),
            component =
                EventComponent(
                    slotType = "newsletter recommendations",
                    type = "tap",
                ),
        ) {
            NewsletterSignUpEvent(
                product =
                    NewsletterProductInfo(
                        productLabel = productData.name,
                        productTag = productData.productCode,
                    ),
            )
        }
    }

    fun sendNewsletterSignUpEvent(productData: NewsletterProduct) {
        et2Scope.send(
            Et2Event.Interaction(),
            target =
                EventProperties(
                    objectName = "newsletter",
                    action = "sign up",
                    details =
                        EventDetails(
                            sourceModule = "subscribe",
                        ),
                    assetType = "newsletter recommendations in app",
                ),
            component =
                EventComponent(
                    slotType = "newsletter recommendations",
                    type = "tap",
                ),
        ) {
            NewsletterSignUpEvent(
                product =
                    NewsletterProductInfo(
                        productLabel = productData.name,
                        productTag = productData.productCode,
                    ),
            )
        }
    }

    /** A newsletter ticked for sign-up: the sign-up payload, with action "opt in". */
    fun sendProductSelectedEvent(productData: NewsletterProduct) = sendProductToggledEvent("opt in", productData)

    /** A newsletter unticked: the sign-up payload, with action "opt out". */
    fun sendProductDeselectedEvent(productData: NewsletterProduct) = sendProductToggledEvent("opt out", productData)

    /**
     * action is "opt in" or "opt out", passed from the two public wrappers above. Otherwise the
     * event matches the sign-up events, with the same component and payload but no details.
     */
    private fun sendProductToggledEvent(action: String, productData: NewsletterProduct) {
        et2Scope.send(
            Et2Event.Interaction(),
            target = EventProperties(objectName = "newsletter", action = action, assetType = "newsletter recommendations in app"),
            component = EventComponent(slotType = "newsletter recommendations", type = "tap"),
        ) {
            NewsletterSignUpEvent(product = NewsletterProductInfo(productLabel = productData.name, productTag = productData.productCode))
        }
    }

    /**
     * Unlike the other methods, this sends no Et2Event. It passes the asset of
     * SlotName.UpsightNewsletter to client.trackPage and runs that call on the caller's coroutine
     * scope, which is why this function suspends.
     */
    suspend fun sendSlotImpression(coroutineScope: CoroutineScope) {
        et2Scope.client.trackPage(
            SlotName.UpsightNewsletter.asset,
            scope = coroutineScope,
        )
    }

    /** Sends [kind] on the current page with the [target], the tap's [component] and the [payload] read now. */
    private fun ET2SimpleScope.send(
        kind: Et2Event,
        target: EventProperties,
        component: EventComponent? = null,
        payload: () -> EventParams? = { null },
    ) = sendEvent(kind, target, component, payload)
}
