package com.peltador.android.entitlements;

import com.peltador.android.AppConfig;

/**
 * What the entitlements manager is built from: the app's settings.
 */
public interface AppComponent {
    AppConfig getAppConfig();
}
