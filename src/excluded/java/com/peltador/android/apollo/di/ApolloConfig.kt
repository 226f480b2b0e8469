/*
 * Gets the ApolloComponent through the Application, which must implement ComponentProvider,
 * handing it a lambda that builds one from the Dagger factory and the app's security component.
 */
package com.peltador.android.apollo.di

import android.app.Application
import com.peltador.android.dimodules.ComponentProvider
import com.peltador.android.security.securityComponent

fun apolloComponent(application: Application): ApolloComponent {
    return (application as ComponentProvider).getComponent(ApolloComponent::class.java) {
        val factory = DaggerApolloComponentImpl.factory()
        factory.create(application, application.securityComponent())
    }
}
