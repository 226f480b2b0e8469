package com.peltador.android.dimodules;

import android.app.Application;
import unnamed.ArticleWebPoolEligibility;

/**
 * Dagger's module form of the app graph's ArticleWebPoolEligibility binding.
 */
public final class WebPoolEligibilityModule {
    private WebPoolEligibilityModule() {
    }

    public static ArticleWebPoolEligibility provide(Application application) {
        return new ArticleWebPoolEligibility(application);
    }
}
