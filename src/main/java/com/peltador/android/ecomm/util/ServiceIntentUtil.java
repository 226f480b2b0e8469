package com.peltador.android.ecomm.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Turns an implicit service intent into an explicit one, as bindService requires.
 */
public final class ServiceIntentUtil {

    private ServiceIntentUtil() {
    }

    /**
     * Null unless exactly one installed service answers the intent.
     */
    public static Intent createExplicitIntent(Context context, Intent implicitIntent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        if (services == null || services.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = services.get(0);
        ComponentName component = new ComponentName(serviceInfo.serviceInfo.packageName, serviceInfo.serviceInfo.name);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }
}
