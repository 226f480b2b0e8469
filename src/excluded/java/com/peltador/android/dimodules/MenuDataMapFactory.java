/*
 * Builds the Map from Integer keys to MenuData by passing everything to
 * ActivityBindingModule.provideMenuData. It receives the Activity, fifteen menu item Providers
 * from HomeNavigation through Refresh, a MenuDataProvider and FeatureFlagUtil, and returns the
 * module's map after a null check.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import com.peltador.android.menu.MenuData;
import com.peltador.android.menu.item.Comments;
import com.peltador.android.menu.item.ConnectAccount;
import com.peltador.android.menu.item.Feedback;
import com.peltador.android.menu.item.FontResize;
import com.peltador.android.menu.item.HomeNavigation;
import com.peltador.android.menu.item.Login;
import com.peltador.android.menu.item.Notifications;
import com.peltador.android.menu.item.OpenInBrowser;
import com.peltador.android.menu.item.Refresh;
import com.peltador.android.menu.item.Save;
import com.peltador.android.menu.item.Settings;
import com.peltador.android.menu.item.Share;
import com.peltador.android.menu.item.Subscribe;
import com.peltador.android.menu.item.SubscriberLinkSharing;
import com.peltador.android.menu.item.Unsave;
import com.peltador.android.utils.FeatureFlagUtil;

import java.util.Map;

import dagger.internal.Factory;
import unnamed.MenuDataProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuDataMapFactory implements Factory<Map<Integer, MenuData>> {
    /**
     * Items arrive as Providers, not instances, and this method calls get on none of them, so any
     * item creation happens inside provideMenuData or later.
     */
    public static Map<Integer, MenuData> provide(
            Activity activity,
            Provider<HomeNavigation> provider,
            Provider<FontResize> provider1,
            Provider<Settings> provider2,
            Provider<Feedback> provider3,
            Provider<Login> provider4,
            Provider<ConnectAccount> provider5,
            Provider<Subscribe> provider6,
            Provider<Notifications> provider7,
            Provider<Comments> provider8,
            Provider<Save> provider9,
            Provider<Unsave> provider10,
            Provider<Share> provider11,
            Provider<SubscriberLinkSharing> provider12,
            Provider<OpenInBrowser> provider13,
            Provider<Refresh> provider14,
            MenuDataProvider menuDataProvider,
            FeatureFlagUtil featureFlagUtil) {
        // Arguments follow the parameter order: the activity, then provider through provider14,
        // then menuDataProvider and featureFlagUtil. Each Provider has its own type argument, so
        // reordering either list means matching the module method's signature, and a null map
        // throws NullPointerException.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideMenuData(
                activity,
                provider, provider1,
                provider2, provider3,
                provider4, provider5,
                provider6, provider7,
                provider8, provider9,
                provider10, provider11,
                provider12, provider13,
                provider14, menuDataProvider,
                featureFlagUtil));
    }
}
