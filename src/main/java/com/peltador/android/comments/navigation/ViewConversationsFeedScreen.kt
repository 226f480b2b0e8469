/*
 * Adds the conversations feed route to a navigation graph as a destination that launches an
 * activity rather than a composable.
 */
package com.peltador.android.comments.navigation

import com.peltador.android.comments.conversations.ConversationsFeedActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder

// Registers ConversationsFeedActivity as the activity destination of the conversations feed route.
fun NavGraphBuilder.viewConversationsFeedScreen() {
    // The route string "conversations" serves as the destination's route.
    val destination = ViewCommentsScreen.ViewConversationsFeed.route
    val destinationBuilder = ActivityNavigatorDestinationBuilder(
        provider.getNavigator(ActivityNavigator::class.java),
        destination
    )
    // This must be set before destination(...) builds the destination and adds it to the graph.
    destinationBuilder.activityClass = ConversationsFeedActivity::class
    destination(destinationBuilder)
}
