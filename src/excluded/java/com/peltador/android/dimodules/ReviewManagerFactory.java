/*
 * Gets the Play Core ReviewManager for an Activity through
 * ActivityBindingModule.provideReviewManager.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewManagerFactory implements Factory<com.google.android.play.core.review.ReviewManager> {
    public static com.google.android.play.core.review.ReviewManager provide(Activity activity) {
        // A null ReviewManager throws NullPointerException rather than being injected.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideReviewManager(activity));
    }
}
