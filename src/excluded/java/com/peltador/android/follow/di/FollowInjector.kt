/*
 * Resolves the follow feature's dependency-injection components for Android hosts through
 * extension functions. Fragments walk up to their activity, and activities walk up to the
 * application, whose FollowComponent comes from ComponentLookup. Root and feed components are
 * built from the activity's ActivityComponent factories and kept in a ComponentHolderViewModel
 * scoped to the fragment, which empties its map once the fragment's lifecycle is destroyed.
 * Detail, management and analytics components are looked up again on every call.
 */
@file:JvmName("FollowInjector")

package com.peltador.android.follow.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.peltador.android.dimodules.ComponentHolderViewModel
import com.peltador.android.follow.detail.FollowChannelDetailActivity
import com.peltador.android.follow.feed.FeedFragment
import com.peltador.android.follow.management.ChannelManagementActivity
import com.peltador.android.follow.root.ForYouRootFragment
import unnamed.ComponentLookup

fun Application.followComponent(): FollowComponent {
    return ComponentLookup.fromApplication(this, FollowComponent::class.java)
}

/**
 * Delegates through the host activity; requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
fun Fragment.followComponent(): FollowComponent {
    return requireActivity().followComponent()
}

fun Activity.followComponent(): FollowComponent {
    return application.followComponent()
}

fun ForYouRootFragment.rootComponent(): RootComponent {
    val viewModel = ViewModelProviders.of(this).get(ComponentHolderViewModel::class.java)
    // Called on every lookup; the view model adds only one observer however often this runs.
    viewModel.observeLifecycle(lifecycle)
    return viewModel.getComponents().getOrCreate(
            RootComponent::class.java,
            {
                // Passes this fragment into the activity-scoped factory, so the root component is
                // tied to this fragment instance.
                ComponentLookup.fromActivity(requireActivity(), ActivityComponent::class.java)
                    .rootComponentFactory()
                    .create(this)
            }
    )
}

fun FeedFragment.feedComponent(): FeedComponent {
    val viewModel = ViewModelProviders.of(this).get(ComponentHolderViewModel::class.java)
    viewModel.observeLifecycle(lifecycle)
    return viewModel.getComponents().getOrCreate(
            FeedComponent::class.java,
            {
                ComponentLookup.fromActivity(requireActivity(), ActivityComponent::class.java)
                    .feedComponentFactory()
                    .create(this)
            }
    )
}

fun FollowChannelDetailActivity.detailComponent(): DetailComponent {
    return ComponentLookup.fromActivity(this, DetailComponent::class.java)
}

/**
 * Unlike the other fragment lookups, this asks ComponentLookup with the fragment itself rather
 * than going through the activity.
 */
fun Fragment.forYouAnalyticsComponent(): ForYouAnalyticsComponent {
    return ComponentLookup.fromFragment(this, ForYouAnalyticsComponent::class.java)
}

fun ChannelManagementActivity.managementComponent(): ManagementComponent {
    return ComponentLookup.fromActivity(this, ManagementComponent::class.java)
}
