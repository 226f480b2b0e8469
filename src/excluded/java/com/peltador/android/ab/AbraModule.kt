/*
 * Provides the AbraManager in the Abra singleton scope: it builds a parameter provider from the
 * application, the test list and preferences, creates the manager with the HTTP client and
 * reporter, registers each test, then attempts to load the config.
 */
package com.peltador.android.ab

import android.app.Application

import com.peltador.abtests.allAbTests
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraManagerBuilder
import com.peltador.android.utils.AppPreferences

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import unnamed.Logger

@Module
class AbraModule {

    @Provides
    @ScopeAbraSingleton
    internal fun provideAbraManager(
            application: Application,
            client: OkHttpClient,
            reporter: ABTestReporter,
            appPreferences: AppPreferences): AbraManager {
        val paramProvider = AbraParamProvider(application, allAbTests(), appPreferences)
        paramProvider.let {
            val r = AbraManagerBuilder(application, client, it, reporter).build()
            // Add all ABTest values to abra
            for (abTest in allAbTests()) {
                r.addTest(abTest)
            }
            // Load the config
            try {
                // A failed load is only logged, so the manager is still returned and injected.
                r.loadConfig()
            } catch (e: Exception) {
                Logger.error(e, "Error loading config.")
            }

            return r
        }
    }
}
