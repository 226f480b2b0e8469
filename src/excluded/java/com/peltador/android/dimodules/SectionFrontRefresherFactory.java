/*
 * Builds the SectionFrontRefreshManager from nine inputs by delegating to
 * ActivityBindingModule.provideSectionFrontRefreshManager. The inputs are network status, the
 * section front repository, snackbar and timestamp utilities, app preferences, schedulers, two
 * sources of resources and a FeedPerformanceEvent.
 */
package com.peltador.android.dimodules;

import android.content.res.Resources;

import com.peltador.android.performancetrackerclient.event.FeedPerformanceEvent;
import com.peltador.android.store.sectionfront.SectionFrontRepository;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.sectionfrontrefresher.SectionFrontRefreshManager;
import com.peltador.android.utils.sectionfrontrefresher.SectionFrontResourcesProvider;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import dagger.internal.Factory;
import unnamed.SchedulerProvider;
import dagger.internal.Preconditions;

/**
 * Resources arrive twice, as the platform Resources and as a SectionFrontResourcesProvider, and
 * both are passed on separately.
 */
public final class SectionFrontRefresherFactory implements Factory<SectionFrontRefreshManager> {
    /**
     * Here NetworkStatus is com.peltador.android.utils.NetworkStatus, per the import. It is not the
     * subauth type that the one-tap and smart-lock factories take.
     */
    public static SectionFrontRefreshManager provide(
            NetworkStatus networkStatus,
            SectionFrontRepository sectionFrontRepository,
            SnackbarUtil snackbarUtil,
            Resources resources,
            AppPreferences appPreferences,
            TimeStampUtil timeStampUtil,
            SchedulerProvider schedulerProvider,
            SectionFrontResourcesProvider resourcesProvider,
            FeedPerformanceEvent feedPerformanceEvent) {
        // The nine arguments keep their declared order and are each passed unchanged. The manager
        // that comes back is null-checked, so a null from the module throws NullPointerException.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideSectionFrontRefreshManager(
                networkStatus,
                sectionFrontRepository,
                snackbarUtil,
                resources,
                appPreferences,
                timeStampUtil,
                schedulerProvider,
                resourcesProvider,
                feedPerformanceEvent));
    }
}
