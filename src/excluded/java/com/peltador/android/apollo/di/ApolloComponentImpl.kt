/*
 * Declares the Dagger component for the Apollo graph: bindings come from ApolloModule and an
 * upstream SecurityComponent, share the ApolloSingleton scope, and the factory binds the
 * Application instance directly.
 */
package com.peltador.android.apollo.di

import android.app.Application
import com.peltador.android.security.SecurityComponent
import dagger.BindsInstance
import dagger.Component

@ApolloSingleton
@Component(
    modules = [ApolloModule::class],
    dependencies = [SecurityComponent::class]
)
interface ApolloComponentImpl : ApolloComponent {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            securityComponent: SecurityComponent
        ): ApolloComponent
    }
}
