package com.peltador.android.comments.navigation

import com.peltador.android.comments.conversations.ConversationsFeedActivity
import unnamed.ActivityRouteDestinationBuilder
import unnamed.ActivityRouteNavigator
import unnamed.NavigationGraphBuilder

// Registers ConversationsFeedActivity as the activity destination of the conversations feed route.
fun NavigationGraphBuilder.viewConversationsFeedScreen() {
    // The bare "conversations" template has no placeholders, and from() maps it back to
    // ViewConversationsFeed.
    val destination = ViewCommentsScreen.ViewConversationsFeed.route
    val destinationBuilder = ActivityRouteDestinationBuilder(
        navigatorProvider().navigator(ActivityRouteNavigator::class.java),
        destination
    )
    destinationBuilder.setActivityClass(ConversationsFeedActivity::class)
    addDestination(destinationBuilder)
}
