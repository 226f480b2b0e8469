package com.peltador.android.features.home.ui

import android.app.Application
import androidx.fragment.app.Fragment
import com.peltador.android.features.home.domain.HomeUseCase
import com.peltador.android.utils.AppPreferences
import dagger.Lazy
import unnamed.FeatureFlags

/**
 * Makes the fragment shown for the home section (the navigation HomeFragmentFactory): a new
 * [HomeFragment] on each call. The app graph builds it (case 203) with the home use case (kept lazy,
 * so building the factory does not build the home repository chain), the home navigator, the app's
 * preferences, feature flags and application; the fragment gets its own through injection.
 */
class HomeFragmentFactory(
    private val homeUseCase: Lazy<HomeUseCase>,
    // The graph's home navigator (createHomeNavigator()); no code uses a member of it.
    private val homeNavigator: Any,
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
    private val application: Application,
) : com.peltador.android.navigation.HomeFragmentFactory {

    override fun create(): Fragment = HomeFragment()
}
