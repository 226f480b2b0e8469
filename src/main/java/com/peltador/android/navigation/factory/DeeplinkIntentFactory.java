/*
 * Declares turning a non-null URL into a non-null Intent within a given Context, for deep links.
 */
package com.peltador.android.navigation.factory;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public interface DeeplinkIntentFactory {
    @NonNull Intent createIntent(
            @NonNull Context context,
            @NonNull String url
    );
}
