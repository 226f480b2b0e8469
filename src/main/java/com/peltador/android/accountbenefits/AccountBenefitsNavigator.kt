/*
 * Starts AccountBenefitsActivity from the given context, using the intent that activity's
 * createIntent builds.
 */
package com.peltador.android.accountbenefits

import android.content.Context
import com.peltador.android.navigation.AppNavigationInitializer

class AccountBenefitsNavigator : AppNavigationInitializer {
    override fun initialize(context: Context) {
        context.startActivity(AccountBenefitsActivity.createIntent(context))
    }
}
