package com.peltador.android.messaging.postloginregioffers.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.peltador.android.analytics.AnalyticsClient
import com.squareup.moshi.Moshi
import unnamed.SubscriptionManager

/**
 * The post-registration/login offer screen's view model, a binding of the app's graph over the
 * analytics client, the subscription manager, the graph's Moshi and the screen's saved state; no
 * code uses any of its members.
 */
class PostRegiLoginOfferViewModel(
    private val analyticsClient: AnalyticsClient,
    private val subscriptionManager: SubscriptionManager,
    private val moshi: Moshi,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
