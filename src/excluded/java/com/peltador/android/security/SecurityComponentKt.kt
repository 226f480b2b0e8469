/*
 * Gets the SecurityComponent from the application's ComponentProvider, passing a lambda that
 * builds it through the Dagger factory. The casts require the application to implement both
 * interfaces.
 */
@file:JvmName("SecurityComponentKt")

package com.peltador.android.security

import android.app.Application
import com.peltador.android.dimodules.ComponentProvider

fun Application.securityComponent(): SecurityComponent {
    return (this as ComponentProvider).get(SecurityComponent::class.java) {
        DaggerSecurityComponent.factory()
            .create(this, this as SecurityDependenciesProvider)
    }
}
