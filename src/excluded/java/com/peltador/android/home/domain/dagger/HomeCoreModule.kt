/*
 * Supplies the home feed's core objects to Dagger. It wraps the feed presentation config store in
 * a program store, builds an expiration checker that takes the current time from the injected
 * clock, and builds a styled section calculator that runs a fixed list of layout calculators.
 * Requests for HomeCore are answered with HomeCoreImpl.
 */
package com.peltador.android.home.domain.dagger

import android.content.SharedPreferences
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig
import com.peltador.android.home.domain.data.fpc.FpcStoreFactory
import com.peltador.android.home.domain.styled.divider.DividerCalculator
import com.peltador.android.home.domain.styled.divider.GutterCalculator
import com.peltador.android.home.domain.styled.section.StyledBlockFactory
import com.peltador.android.utils.FeatureFlagUtil
import dagger.Module
import dagger.Provides
import unnamed.Clock
import unnamed.HomeCore
import unnamed.HomeCoreImpl
import unnamed.ProgramExpirationChecker
import unnamed.ProgramStore
import unnamed.StyledAdFactory
import unnamed.StyledSectionCalculator

@Module
object HomeCoreModule {
    @Provides
    fun provideFpcStore(factory: FpcStoreFactory): ProgramStore<FeedPresentationConfig, String> {
        return ProgramStore.wrap(factory.createFPCStore())
    }

    /**
     * The time source is a lambda, so the checker reads clock.nowMillis() each time it calls it,
     * not a value fixed when this method runs.
     */
    @Provides
    fun provideProgramExpirationChecker(
        prefs: SharedPreferences,
        clock: Clock
    ): ProgramExpirationChecker =
        ProgramExpirationChecker(
            prefs,
            { clock.nowMillis() }, "LAST_PROGRAM_FETCH_TIMESTAMP"
        )

    /**
     * A new calculator list is built on each provision, with DividerCalculator ahead of
     * GutterCalculator, and the section calculator receives them in that order.
     */
    @Provides
    fun provideStyledSectionCalculator(
        styledBlockFactory: StyledBlockFactory,
        styledAdFactory: StyledAdFactory,
        featureFlagUtil: FeatureFlagUtil
    ): StyledSectionCalculator =
        StyledSectionCalculator(
            styledBlockFactory,
            styledAdFactory,
            featureFlagUtil,
            listOf(
                DividerCalculator(),
                GutterCalculator()
            )
        )

    @Provides
    fun provideHomeCore(impl: HomeCoreImpl): HomeCore = impl
}
