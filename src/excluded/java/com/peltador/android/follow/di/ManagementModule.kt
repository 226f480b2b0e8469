/*
 * Supplies the follow management screen's objects through plain factory methods whose parameters
 * name each dependency. ViewFactory and FollowStateRestorer feed ManagementFactory, which feeds
 * ManagementAdapter. The adapter, FeedbackLauncher, StateManager and ChannelStatusChangeManager
 * together build ChannelManagementDriver. Methods taking an Activity cast it, so it must be a
 * ChannelManagementActivity for the adapter and a ChannelListener for the presenter.
 */
package com.peltador.android.follow.di

import android.app.Activity
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.peltador.android.follow.analytics.FollowActivityAnalyticsClient
import com.peltador.android.follow.common.ChannelListener
import com.peltador.android.follow.management.ChannelManagementActivity
import com.peltador.android.follow.management.ChannelManagementDriver
import com.peltador.android.follow.management.ChannelStatusChangeManager
import com.peltador.android.follow.management.ItemSpacing
import com.peltador.android.follow.management.ManagementAdapter
import com.peltador.android.follow.management.ManagementFactory
import com.peltador.android.follow.management.ChannelPresenter
import com.peltador.android.follow.management.ViewFactory
import com.peltador.android.follow.management.state.DefaultStateManager
import com.peltador.android.follow.management.state.FollowStateRestorer
import com.peltador.android.follow.management.state.StateManager

import unnamed.FeedbackLauncher
import unnamed.FeedbackLauncherBuilder

class ManagementModule {

    /**
     * The cast sits inside the lambda and runs each time the adapter invokes it with a channel, so
     * a wrong activity type fails with ClassCastException then, not when the adapter is built.
     */
    fun provideAdapter(factory: ManagementFactory, activity: Activity) = ManagementAdapter(factory) { channel ->
        (activity as ChannelManagementActivity)
                .handleItem(channel)
    }

    fun provideSpacing() = ItemSpacing()

    /**
     * This cast runs at once, so an activity that is not a ChannelListener fails as soon as the
     * presenter is provided.
     */
    fun provideChannelPresenter(activity: Activity) = ChannelPresenter(activity as ChannelListener)

    fun provideLauncherBuilder() = FeedbackLauncherBuilder()

    fun provideLauncher(builder: FeedbackLauncherBuilder)
            = FeedbackLauncher(builder)

    fun provideChannelManagementDriver(
            adapter: ManagementAdapter,
            launcher: FeedbackLauncher,
            stateManager: StateManager,
            changeManager: ChannelStatusChangeManager,
            activity: AppCompatActivity
    ) = ChannelManagementDriver(adapter, launcher, stateManager, changeManager, activity)

    /**
     * Typed as the StateManager interface so the driver and the restorer can both take it.
     */
    fun provideStateManager(): StateManager = DefaultStateManager()

    fun provideStateRestorer(
            runtimeStateManager: StateManager,
            analyticsClient: FollowActivityAnalyticsClient
    ) = FollowStateRestorer(runtimeStateManager, analyticsClient)

    fun provideViewFactory() = ViewFactory()

    fun provideFactory(
            inflater: LayoutInflater,
            viewFactory: ViewFactory,
            stateRestorer: FollowStateRestorer
    ) =
            ManagementFactory(inflater,
                    viewFactory,
                    stateRestorer)
}
