/*
 * Declares a single hook that sets up navigation, given the application Context.
 */
package com.peltador.android.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AppNavigationInitializer {
    void initialize(@NonNull Context applicationContext);
}
