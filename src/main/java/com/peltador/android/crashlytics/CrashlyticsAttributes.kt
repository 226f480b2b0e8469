/*
 * Classifies an AppUser into one of four states from two checks: a non-empty email and a non-empty
 * entitlement list. A null at any step counts as absent.
 */
package com.peltador.android.crashlytics

import unnamed.AppUser

class CrashlyticsAttributes {
    enum class UserState {
        Subscribed, AnonymouslySubscribed, Registered, Anonymous;

        companion object {
            @JvmStatic
            fun getUserState(user: AppUser): UserState {
                val hasEmail = user.email?.isNotEmpty() ?: false
                val hasEntitlements = user.entitlements?.items?.isNotEmpty() ?: false

                // An email without entitlements gives Registered, and entitlements without an
                // email give AnonymouslySubscribed.
                return when {
                    hasEmail && hasEntitlements -> Subscribed
                    hasEmail -> Registered
                    hasEntitlements -> AnonymouslySubscribed
                    else -> Anonymous
                }
            }
        }
    }
}
